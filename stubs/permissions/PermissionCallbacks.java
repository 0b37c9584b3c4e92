// Stand-in for the PremiumHelper SDK's permission-denied callback (the SDK is not served by any
// registry): the callback that does nothing when the user refuses a permission.
package permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCallbacks implements Function0<Unit> {
    public static final PermissionCallbacks INSTANCE = new PermissionCallbacks();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
