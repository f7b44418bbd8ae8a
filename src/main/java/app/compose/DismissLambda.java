/*
 * Wraps an F3_2 as a no-argument callback whose action depends on the variant given at
 * construction.
 */
package app.compose;

import V.F3_2;
import V.R3_2;

public final class DismissLambda implements kotlin.jvm.functions.Function0 {


    public final F3_2 continuation;
    public final int variant;

    public DismissLambda(F3_2 animationTarget, int i) {
        this.variant = i;
        this.continuation = animationTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.continuation.a();
                return Boolean.TRUE;
            // Resumes the stored continuation with R3_2.ActionPerformed only while it is still
            // active, so a call after it has been resumed or cancelled does nothing.
            case 1:
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation.b;
                if (continuation.isActive()) {
                    continuation.resumeWith(R3_2.ActionPerformed);
                }
                return M8.A_2.a;
            default:
                this.continuation.a();
                return M8.A_2.a;
        }
    }
}
