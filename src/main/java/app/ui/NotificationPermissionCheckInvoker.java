/*
 * Wraps a NotificationPermissionCheck as a plain Function0 that runs it and returns Unit, so it
 * can be passed as a permission follow-up callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationPermissionCheckInvoker extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public NotificationPermissionCheckInvoker(NotificationPermissionCheck permissionCheck) {
        super(0);
        this.action = permissionCheck;
    }
}
