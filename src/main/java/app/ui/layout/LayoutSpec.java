/*
 * Immutable pairing of an AnimationModifier with the ScopeProvider it is used with; both must be
 * non-null.
 */
package app.ui.layout;

import app.animation.modifier.AnimationModifier;
import app.coroutine.ScopeProvider;

import org.jetbrains.annotations.NotNull;

public final class LayoutSpec {
   @NotNull
   public final AnimationModifier modifier;
   @NotNull
   public final ScopeProvider scope;

   public LayoutSpec(@NotNull AnimationModifier modifier, @NotNull ScopeProvider scope) {
      this.modifier = modifier;
      this.scope = scope;
   }
}
