/*
 * Lets a ComposableLambda run as a plain (Composer, Int) callback. Kind 0 invokes the content
 * directly. Any other kind builds a Column-style layout node by hand and runs the content inside
 * it with ColumnScopeInstance as receiver. Both paths read the changed mask p2 to decide whether
 * the group may be skipped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package swipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode

class ComposableContentLambda(val `$content`: ComposableLambda, val kind: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int) {
    when (kind) {
      // Skips only when the bits under mask 0b1011 equal exactly 2 and the composer is skipping.
      // For example, p2 = 2 may skip, while p2 = 3 yields 3 and runs the content.
      0 ->
        if ((p2 and 0b00000000_00000000_00000000_00001011) == 2 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          `$content`.invoke(p1, 0)
        }
      else ->
        if (p1.shouldExecute(
                flags = p2 and 0b00000000_00000000_00000000_00000001,
                parametersChanged = (p2 and 0b00000000_00000000_00000000_00000011) != 2,
            )) {
          // Column layout node emitted by hand around the content.
          val modifier = Modifier
          val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
          val compositeKeyHash = p1.currentCompositeKeyHash
          val localMap = p1.currentCompositionLocalMap
          val materialized = p1.materializeModifier(modifier)
          val factory = ComposeUiNode.Constructor
          // startReusableNode, the setters and endNode must stay in this order and be paired, or
          // the Composer's groups become unbalanced.
          p1.startReusableNode()
          if (p1.inserting) {
            p1.createNode(factory)
          } else {
            p1.useNode()
          }
          Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // Writes the key hash only on insert or when it differs from the remembered one.
          if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
          }
          Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
          // Runs between the setters and endNode so the content's children attach to this node.
          `$content`.invoke(ColumnScopeInstance, p1, 6)
          p1.endNode()
        } else {
          p1.skipToGroupEnd()
        }
    }
  }
}
