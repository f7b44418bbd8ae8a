/*
 * Composes a content area as a column, padded by the given content padding, that holds an ad slot,
 * the app logo tinted with the theme's primary color, and a lazy grid of items. The whole group is
 * skipped when the padding is unchanged and the composer allows skipping. The captured items,
 * context, navigation controller and screen are passed unchanged to the grid's item lambda.
 */
package app.plan

import ads.ui.AdComposables
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.compose.ActionIcon
import androidx.compose.material3.ColorScheme
import app.compose.ColorLocal
import app.ui.home.MultiLambda
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import common.UnitValue
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import layout.PaddingModifiers
import layout.SizeModifiers
import lazylayout.NavTransitions
import lists.NavBackStackHelper
import navigation.RouteController
import resources.PainterLoader
import slots.ContentSlot
import transition.SlotHelpers
import ui.modifier.Alignments
import ui.modifier.BaseModifier
import ui.modifier.Modifiers
import ui.node.NodeSetters
import uiruntime.ComposeUtils
import androidx.compose.runtime.Composer

class LogoContentLambda(
    @JvmField val items: List<*>,
    @JvmField val context: Context,
    @JvmField val navController: RouteController,
    @JvmField val expandedScreen: Screens.ExpandedScreen,
) : ContentSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddings = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The padding's change state is read from the composer only when the caller's flags leave
        // it unknown; the group is skipped only if the result shows no change and the composer is
        // skipping.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddings)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val modifier = BaseModifier.INSTANCE
            val contentModifier = PaddingModifiers.withPadding(SizeModifiers.screenFill, paddings)
            val alignment = Alignments.horizontal
            val policy = ColumnPolicies.measurePolicy(Arrangements.vertical, alignment, composer, 54)
            // The key hash, locals and materialized modifier are read before the node starts so
            // they can be written into it below.
            val keyHash = composer.keyHash
            val locals = composer.currentLocals()
            val materialized = Modifiers.materialize(composer, contentModifier)
            val factory = NodeSetters.factory
            // Emits the column node and applies its policy, locals, key hash and modifier.
            composer.startNode()
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.setNodeProperty(composer, policy, NodeSetters.setPolicy)
            ComposeUtils.setNodeProperty(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only for a new node or when the stored value differs from
            // the current one.
            if (composer.inserting || composer.nextSlot() != keyHash) {
                SlotHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUtils.setNodeProperty(composer, materialized, NodeSetters.setModifier)
            AdComposables.AdSlot(null, null, false, composer, 384, 3)
            ActionIcon.show(
                PainterLoader.load(R.drawable.ic_launcher_foreground, composer, 0), "notibyte logo", modifier,
                (composer.readLocal(ColorLocal.key) as ColorScheme).primary, composer, 440, 0
            )
            val listModifier: FillElement = SizeModifiers.listFill
            val transitions = NavTransitions()
            val screen = expandedScreen
            val list = items
            val context = context
            val navController = navController
            NavBackStackHelper.LazyGrid(
                transitions, listModifier, null, null, false, null, null, null, false, null,
                MultiLambda(list, context, navController, screen, 2), composer, 48, 0, 1020
            )
            // Closes the node begun at startNode, so the ad, logo and grid emitted above are its
            // children.
            composer.endGroup(true)
        }
        return UnitValue.INSTANCE
    }
}
