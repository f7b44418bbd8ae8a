/*
 * Dispatches on mode to one of six two-argument operations, shared through the companion
 * constants. Mode 0 builds a comma-separated list: an empty accumulator yields just the element's
 * text, otherwise ", " and the element are appended, so folding A then B gives "A, B". Modes 1 to
 * 4 write the second argument into a ContentNode field, and a null Label clears intSpans. Mode 5
 * and above return the element when it is a SemanticsModifierWrapper and otherwise keep the
 * accumulator, so a fold yields the last such wrapper.
 */
package compose.modifier

import app.semantics.SemanticsModifierWrapper
import compose.scale.ScaleMode

internal class PropertyUpdater(private val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (mode) {
            0 -> {
                val acc = a as String
                val element = b as Modifier.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            1 -> {
                val node = a as ContentNode
                val factory = b as ContentSource
                node.applying = factory
                Unit
            }
            2 -> {
                val node = a as ContentNode
                val factory = b as Modifier
                node.value = factory
                Unit
            }
            3 -> {
                val node = a as ContentNode
                val block = b as ScaleMode
                node.key = block.value
                Unit
            }
            4 -> {
                val node = a as ContentNode
                val size = b as Label?
                node.intSpans = size?.value
                Unit
            }
            else -> {
                val acc = a
                val childEdit = b as Modifier.Element?
                if (childEdit is SemanticsModifierWrapper) childEdit else acc
            }
        }
    }

    companion object {
        @JvmField
        val JoinElements = PropertyUpdater(0)

        @JvmField
        val SetApplying = PropertyUpdater(1)

        @JvmField
        val SetValue = PropertyUpdater(2)

        @JvmField
        val SetKey = PropertyUpdater(3)

        @JvmField
        val SetIntSpans = PropertyUpdater(4)

        @JvmField
        val LastSemantics = PropertyUpdater(5)
    }
}
