/*
 * Modifier node that invalidates the DrawCache entry when attached, and again on every pointer
 * event before the event is handed to onClick.
 */
package app.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import layout.lookahead.FocusNode;
import layout.lookahead.NodeUtils;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClickableLayoutNode extends Modifier.Node implements FocusNode {
   @NotNull
   public Function1 onClick;

   @Override
   public final void onAttach() {
      NodeUtils.invalidate(this, DrawCache.KEY, new ComposeHelpers(1));
   }

   @Override
   public final void onPointerEvent(@NotNull PointerEvent event) {
      // Invalidation happens before onClick runs; onClick has no initializer, so it must be
      // assigned before the first pointer event reaches this node.
      NodeUtils.invalidate(this, DrawCache.KEY, new ComposeHelpers(0));
      this.onClick.invoke(event);
   }
}
