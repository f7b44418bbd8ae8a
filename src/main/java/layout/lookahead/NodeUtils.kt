@file:Suppress("UNCHECKED_CAST")

package layout.lookahead

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors

/** Modifier-node helpers the first commit's nodes call. */
object NodeUtils {
    /**
     * Hands each attached ancestor of [node] whose traverse key is [key] to [block]
     * (TraversableNode.traverseAncestors), until [block] returns false.
     */
    @JvmStatic
    fun invalidate(node: DelegatableNode, key: Any?, block: Function1<*, *>) {
        val visit = block as (TraversableNode) -> Boolean
        node.traverseAncestors(key) { visit(it) }
    }
}
