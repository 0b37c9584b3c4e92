package app.ui;

import de.Unit;
import pe.Function0;
import qe.Lambda;

/**
 * Wraps a NotificationPermissionCheck as a separate Function0. invoke runs it and returns Unit.
 */
public final class InvokeActionRunnable extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.a;
    }

    public InvokeActionRunnable(NotificationPermissionCheck permissionCheck) {
        super(0);
        this.action = permissionCheck;
    }
}
