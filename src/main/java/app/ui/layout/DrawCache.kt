package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.TraversableNode

/**
 * A node that draws its content and redraws when a clickable layout below it asks (ClickableLayoutNode):
 * [active] is set while such a child is attached and cleared on each of its pointer events.
 */
class DrawCache : Modifier.Node(), DrawModifierNode, TraversableNode {
    var active: Boolean = false

    override val traverseKey: Any get() = KEY

    override fun ContentDrawScope.draw() {
        drawContent()
    }

    companion object {
        /** The traverse key of every DrawCache node. */
        @JvmField
        val KEY: Any = "app.ui.layout.DrawCache"
    }
}
