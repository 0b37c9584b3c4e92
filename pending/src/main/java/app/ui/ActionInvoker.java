package app.ui;

import core.Unit;
import functions.NoArgFunction;
import runtime.LambdaBase;

/**
 * Wraps a DeferredAction as a no-argument function. invoke runs it, discards its result and
 * returns Unit.
 */
public final class ActionInvoker extends LambdaBase implements NoArgFunction {
    public final NoArgFunction<Unit> action;

    public ActionInvoker(DeferredAction deferredAction) {
        super(0);
        this.action = deferredAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
