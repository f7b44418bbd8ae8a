@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package M0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Minified names of androidx.compose.ui.node.

typealias K_2 = ContentDrawScope
typealias n_2 = Modifier.Node
/** Function0 of the node constructor (ComposeUiNode.Constructor). */
typealias i_2 = Function0<Any>
/** The node setters (ComposeUiNode.SetXxx). */
typealias h_2 = Function2<Any?, Any?, Unit>

/** ContentDrawScope.drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** ComposeUiNode.Companion: the node factory and setters the hand-emitted layouts apply. */
object j {
    @JvmField val b: Function0<Any> = ComposeUiNode.Constructor as Function0<Any>
    @JvmField val d: Function2<Any?, Any?, Unit> = ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
    @JvmField val e: Function2<Any?, Any?, Unit> =
        ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
    @JvmField val f: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>
    @JvmField val g: Function2<Any?, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}

/**
 * Modifier.Node with onAttach under its minified name E0, for Java nodes that override E0
 * (app.compose.SelectableNode): attaching the node runs E0.
 */
abstract class AttachNode : Modifier.Node() {
    open fun E0() {
    }

    override fun onAttach() {
        E0()
    }
}

/** CompositionLocalConsumerModifierNode: a node that reads composition locals (currentValueOf). */
interface l_2 : androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** ObserverModifierNode with onObservedReadsChanged under its minified name R. */
interface m0_2 : androidx.compose.ui.node.ObserverModifierNode {
    fun R()

    override fun onObservedReadsChanged() {
        R()
    }
}

/** Node helpers in compiled form. */
object f_2 {
    /** currentValueOf(local) on a node that reads composition locals. */
    @JvmStatic
    fun i(node: Modifier.Node, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        (node as androidx.compose.ui.node.CompositionLocalConsumerModifierNode)
            .currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>)

    /** observeReads(block) on an observer node: [block] runs now, and onObservedReadsChanged when what it read changes. */
    @JvmStatic
    fun t(node: Modifier.Node, block: () -> Unit) = observeOn<ObservedNode>(node, block)

    private abstract class ObservedNode : Modifier.Node(), androidx.compose.ui.node.ObserverModifierNode

    private fun <T> observeOn(node: Any, block: () -> Unit) where T : Modifier.Node, T : androidx.compose.ui.node.ObserverModifierNode =
        (node as T).observeReads(block)
}
