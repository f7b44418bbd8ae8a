/*
 * Mutable state for one layout: a fixed density and layout direction holder, plus a last update
 * time, a velocity and four AnimatableValue slots.
 */
package app.ui.layout;

import org.jetbrains.annotations.NotNull;

import app.animation.AnimatableValue;
import app.animation.TransitionHolder;
import app.density.FloatPair;
import app.density.FloatPairValue;
import androidx.compose.ui.unit.Density;

public final class LayoutState {
   @NotNull
   public final Density density;
   @NotNull
   public final TransitionHolder layoutDirection;
   public long lastUpdateTime;
   @NotNull
   public FloatPair velocity;
   /**
    * The constructor does not set the four AnimatableValue fields, and they stay null until
    * assigned, so they must be filled before they are first read.
    */
   @NotNull
   public AnimatableValue targetValue;
   @NotNull
   public AnimatableValue currentValue;
   @NotNull
   public AnimatableValue startValue;
   @NotNull
   public AnimatableValue endValue;

   public LayoutState(@NotNull Density density, @NotNull TransitionHolder layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
      // Before any update, the time starts at 0 and the velocity at (0, 0).
      this.lastUpdateTime = 0L;
      this.velocity = (FloatPair)(new FloatPairValue(0.0F, 0.0F));
   }
}
