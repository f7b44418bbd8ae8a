/*
 * Chooses a tween spec from the interaction being entered or left, then animates a float
 * AnimatableValue to its target with it. animateValue checks the incoming interaction first and
 * looks at the outgoing one only when there is no incoming one. When neither yields a spec, it
 * falls back to the animatable's plain animateTo. The static initializer builds the three specs
 * once, and every call shares them.
 */
package app.ui.layout;

import app.animation.AnimatableValue;
import app.animation.Easings;
import app.animation.TweenSpec;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.density.FloatValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AnimationSpecs {
   @NotNull
   public static final TweenSpec resizeSpec;
   @NotNull
   public static final TweenSpec fadeSpec;
   @NotNull
   public static final TweenSpec slideSpec;

   /**
    * Suspending entry point in continuation-passing form: it returns COROUTINE_SUSPENDED when the
    * animation suspends and Unit when it finishes without suspending.
    */
   @NotNull
   public static final Object animateValue(@NotNull AnimatableValue animatable, float target, @Nullable Interaction fromInteraction, @Nullable Interaction toInteraction, @NotNull Continuation continuation) {
      TweenSpec spec;
      // Entering a drag start, press, hover or focus uses the 120 ms fadeSpec; entering any other
      // interaction gets no spec.
      if (toInteraction != null) {
         if (!(toInteraction instanceof DragInteraction.Start) && !(toInteraction instanceof PressInteraction.Press) && !(toInteraction instanceof HoverInteraction.Enter) && !(toInteraction instanceof FocusInteraction.Focus)) {
            spec = null;
         } else {
            spec = fadeSpec;
         }
      } else if (fromInteraction != null) {
         // With only a previous interaction, leaving a drag or press uses slideSpec, leaving a
         // hover uses resizeSpec, and leaving focus uses slideSpec. For example, from =
         // HoverInteraction.Enter and to = null picks the 120 ms resizeSpec.
         if (!(fromInteraction instanceof DragInteraction.Start) && !(fromInteraction instanceof PressInteraction.Press)) {
            if (fromInteraction instanceof HoverInteraction.Enter) {
               spec = resizeSpec;
            } else if (fromInteraction instanceof FocusInteraction.Focus) {
               spec = slideSpec;
            } else {
               spec = null;
            }
         } else {
            spec = slideSpec;
         }
      } else {
         spec = null;
      }

      Object result;
      if (spec != null) {
         // The trailing 12 is a Kotlin default-argument mask, so the argument passed as null is
         // replaced by its default.
         result = AnimatableValue.animate$default(animatable, new FloatValue(target), spec, null, continuation, 12);
         // Passing the suspension marker up lets the caller's coroutine resume here later; only a
         // finish without suspending falls through to return Unit.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      } else {
         // Without a matching spec, the target is reached through animateTo with the animatable's
         // own defaults.
         result = animatable.animateTo(new FloatValue(target), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   static {
      // This curve (0.4, 0, 0.6, 1) is shared by slideSpec at 150 ms and resizeSpec at 120 ms,
      // while fadeSpec uses Easings.STANDARD.
      CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
      fadeSpec = new TweenSpec(120, Easings.STANDARD, 2);
      slideSpec = new TweenSpec(150, easing, 2);
      resizeSpec = new TweenSpec(120, easing, 2);
   }
}
