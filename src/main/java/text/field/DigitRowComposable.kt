/*
 * Composable body that emits one row layout node and fills it with count digit boxes, each framed
 * by two narrow spacers. When recomposition can be skipped it jumps to the group end; otherwise it
 * creates or reuses the node, sets its measure policy, composition locals, key hash and modifier,
 * then opens a replace group for the boxes. The two closing end calls must come in that order: the
 * replace group first, then the node.
 */
package text.field

import digits.DigitFields
import app.data.error.MissingBranchException
import foundation.Arrangements
import foundation.RowPolicies
import foundation.SizeModifiers
import foundation.Spacers
import layout.lookahead.NodeOps
import modifier.Alignments
import modifier.BaseModifier
import modifier.ComposedModifiers
import nodes.KeyHashUpdater
import runtime.Composer
import runtime.ComposerSupport
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import style.TextStyle

/**
 * Renders a row of digit boxes.
 */
class DigitRowComposable(
    val count: Int,
    val text: String,
    val action: DigitBoxStyle,
    val iconSize: Boolean,
    val onImeAction: (Composer, Int) -> Unit,
    val action1: TextStyle,
    val maxLength: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        o1 as Function2<*, *, *>
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Skips only when the masked changed flags equal 16 and the composer reports it may skip.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = Arrangements.rowArrangement
            val modifier = BaseModifier.empty
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.rowAlignment, composer, 6)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val factory = NodeOps.factory
            composer.startReusableNode()
            // A new node is built from the factory only while inserting; otherwise the existing
            // node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerSupport.setNodeValue(composer, measurePolicy, NodeOps.setMeasurePolicy)
            ComposerSupport.setNodeValue(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerSupport.setNodeValue(composer, materialized, NodeOps.setModifier)
            composer.startReplaceGroup(1786671527)
            for (index in 0 until count) {
                // Boxes read the text from its end: with text "123" and count 4 the boxes show
                // "3", "2", "1" and "", and only box 3, equal to text.length, gets
                // focusIndicatorBrush true.
                val size = if (index >= text.length) "" else text.reversed()[index].toString()
                val focusIndicatorBrush = text.length == index
                Spacers.spacer(composer, SizeModifiers.width(modifier, 0.1f))
                val style = action
                // No other digit box style is handled
                if (style !is DigitBoxStyle) {
                    composer.startReplaceGroup(-1115665607)
                    composer.end(false)
                    throw MissingBranchException()
                }
                composer.startReplaceGroup(-225287816)
                DigitFields.DigitBox(style, iconSize, focusIndicatorBrush, size, onImeAction, action1, maxLength, composer, 6)
                composer.end(false)
                Spacers.spacer(composer, SizeModifiers.width(modifier, 0.1f))
            }
            composer.end(false)
            composer.end(true)
        }
        return Unit
    }
}
