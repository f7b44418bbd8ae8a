/*
 * Composes one animated card for an item of a lazy list, taking the list scope, the item index,
 * the composer and change flags as its four arguments. It records in the dirty flags whether the
 * scope and the index changed, then either renders or skips to the group end. When it renders, it
 * builds item placement animation specs and passes them, with the captured context, navigation
 * controller and screen, to FeatureItemCard.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plan

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import animation.AnimatableFactory
import app.billing.FeatureItem
import com.renrinor.notibyte.v2.navigation.domain.Screens
import common.UnitValue
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import lazylayout.ItemScope
import navigation.RouteController
import slots.AnimatedContentSlot
import androidx.compose.runtime.Composer

class AnimatedItemLambda(
    @JvmField val items: List<*>,
    @JvmField val context: Context,
    @JvmField val navController: RouteController,
    @JvmField val expandedScreen: Screens.ExpandedScreen,
) : Lambda<Any?>(4), AnimatedContentSlot {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // The scope's change state is read from the composer only when the caller's flags leave it
        // unknown; the index is handled the same way below.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        if (composer.shouldRender(dirty and 1, (dirty and 0x93) != 146)) {
            // The index must lie within items and the element there must be a FeatureItem, or this
            // throws.
            val featureItem = items[index] as FeatureItem
            composer.startGroup(-2143794194)
            val firstSpec = AnimatableFactory.animationSpec(0.0f, 400.0f, null, 5)
            val l = 1L
            // Offset of (1, 1) packed into a single long.
            val offsetSpec = AnimatableFactory.animationSpec(0.0f, 400.0f, PackedOffset(l and 0xffffffffL or (l shl 32)), 1)
            val lastSpec = AnimatableFactory.animationSpec(0.0f, 400.0f, null, 5)
            val element = LazyLayoutAnimateItemElement(firstSpec, offsetSpec, lastSpec)
            val screen = expandedScreen
            UsageProgress.FeatureItemCard(element, context, featureItem, navController, screen, composer, 4672)
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
