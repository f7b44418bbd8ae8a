package app.ui.layout;

import app.animation.AnimatableValue;
import app.animation.CubicBezierEasing;
import app.animation.Easings;
import app.animation.TweenSpec;
import app.common.Unit;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.Continuation2;
import app.density.FloatValue;
import app.scroll.FocusCommand;
import app.scroll.HoverCommand;
import app.scroll.Interaction;
import app.scroll.PressCommand;
import app.scroll.ScrollCommand;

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
    * toInteraction takes priority: any of its four types selects fadeSpec. fromInteraction is
    * consulted only when toInteraction is null: scroll, press or focus select slideSpec, and hover
    * selects resizeSpec.
    */
   @NotNull
   public static final Object animateValue(@NotNull AnimatableValue animatable, float target, @Nullable Interaction fromInteraction, @Nullable Interaction toInteraction, @NotNull Continuation2 continuation) {
      TweenSpec spec;
      if (toInteraction != null) {
         if (!(toInteraction instanceof ScrollCommand) && !(toInteraction instanceof PressCommand) && !(toInteraction instanceof HoverCommand) && !(toInteraction instanceof FocusCommand)) {
            spec = null;
         } else {
            spec = fadeSpec;
         }
      } else if (fromInteraction != null) {
         if (!(fromInteraction instanceof ScrollCommand) && !(fromInteraction instanceof PressCommand)) {
            if (fromInteraction instanceof HoverCommand) {
               spec = resizeSpec;
            } else if (fromInteraction instanceof FocusCommand) {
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
      // With no matching spec, animateTo falls back to its own default animation.
      if (spec != null) {
         result = AnimatableValue.animate$default(animatable, new FloatValue(target), spec, null, continuation, 12);
         // The suspension marker is returned unchanged so that the caller suspends.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      } else {
         result = animatable.animateTo(new FloatValue(target), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   static {
      // Fade and resize last 120, and slide lasts 150. Slide and resize share this easing, while
      // fade uses the standard easing.
      CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
      fadeSpec = new TweenSpec(120, Easings.STANDARD, 2);
      slideSpec = new TweenSpec(150, easing, 2);
      resizeSpec = new TweenSpec(120, easing, 2);
   }
}
