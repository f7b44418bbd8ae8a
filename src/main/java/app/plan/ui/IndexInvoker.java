/*
 * Binds a fixed index to a ViewModelCallback so it can run as a no-argument ActionCallback. Each
 * invoke passes that index on and returns Unit.
 */
package app.plan.ui;

import callbacks.ActionCallback;
import kotlin.Unit;

public final class IndexInvoker implements ActionCallback {
    public final ViewModelCallback callback;
    public final int index;

    public IndexInvoker(final ViewModelCallback callback, final int i) {
        this.callback = callback;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
