package app.ui.layout

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateDraw

/**
 * The visitor ClickableLayoutNode hands each DrawCache ancestor: mode 1 (attach) marks it active,
 * mode 0 (pointer event) clears it; either way the ancestor redraws. Returns true to go on to the next.
 */
class ComposeHelpers(@JvmField val mode: Int) : (TraversableNode) -> Boolean {
    override fun invoke(node: TraversableNode): Boolean {
        if (node is DrawCache) {
            node.active = mode == 1
            node.invalidateDraw()
        }
        return true
    }
}
