/*
 * Callback that reports whether an AnimationState's progress is above zero, returned as a boxed
 * Boolean.
 */
package app.ui.layout;

import app.animation.AnimationState;
import app.callback.ActionCallback;

import org.jetbrains.annotations.NotNull;

public final class LazyFlagCheck implements ActionCallback {
   public final int mode;
   @NotNull
   public final AnimationState state;

   public LazyFlagCheck(@NotNull AnimationState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @NotNull
   @Override
   public final Object invoke() {
      // Both modes give the same result: progress 0.5 yields true, while 0 or any negative value
      // yields false.
      switch(this.mode) {
         case 0:
            return ((Number)this.state.progress.getValue()).floatValue() > 0.0F;
         default:
            return ((Number)this.state.progress.getValue()).floatValue() > 0.0F;
      }
   }
}
