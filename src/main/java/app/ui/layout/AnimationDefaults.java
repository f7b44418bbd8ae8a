/*
 * Holds one shared cubic Bézier easing with control points (0.1, 0.1) and (0.0, 1.0) for reuse
 * across animations.
 */
package app.ui.layout;

import org.jetbrains.annotations.NotNull;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class AnimationDefaults {
   @NotNull
   public static final CubicBezierEasing easing = new CubicBezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
}
