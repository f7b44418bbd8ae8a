/*
 * IntrinsicMeasurable that forwards each of its four intrinsic queries to the measurable held in a
 * Compose state holder. The delegate is read on every call, so replacing the held value redirects
 * later queries without recreating this object.
 */
package app.ui.layout;

import app.density.FloatPair;
import app.density.SizeConstraints;
import app.layout.intrinsics.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;
import app.runtime.ComposeHelper;
import a0.MutableStateHolder;

import org.jetbrains.annotations.NotNull;

public final class DelegatingIntrinsics implements IntrinsicMeasurable {
   @NotNull
   public final MutableStateHolder delegate;

   public DelegatingIntrinsics(@NotNull IntrinsicMeasurable initial) {
      this.delegate = ComposeHelper.rememberState(initial);
   }

   @Override
   public final int minIntrinsicWidth(@NotNull MeasureScope scope) {
      // No result is cached here; every query goes to the current delegate.
      return ((IntrinsicMeasurable)this.delegate.getValue()).minIntrinsicWidth(scope);
   }

   @Override
   public final int minIntrinsicHeight(@NotNull FloatPair density, @NotNull SizeConstraints constraints) {
      return ((IntrinsicMeasurable)this.delegate.getValue()).minIntrinsicHeight(density, constraints);
   }

   @Override
   public final int maxIntrinsicWidth(@NotNull FloatPair density, @NotNull SizeConstraints constraints) {
      return ((IntrinsicMeasurable)this.delegate.getValue()).maxIntrinsicWidth(density, constraints);
   }

   @Override
   public final int maxIntrinsicHeight(@NotNull MeasureScope scope) {
      return ((IntrinsicMeasurable)this.delegate.getValue()).maxIntrinsicHeight(scope);
   }
}
