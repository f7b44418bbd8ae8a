/*
 * Packs three unrelated four-argument callbacks into one Lambda subclass chosen by kind, and
 * payload holds the value each callback needs: the achievement list, the paragraph intrinsics or
 * the ViewStructure. Kind 0 composes one lazy-list item, kind 1 resolves a typeface and returns
 * it, and any other kind sets dimensions and returns Unit. Each branch casts its arguments, so a
 * caller that passes the wrong types gets a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth

import android.graphics.Typeface
import android.view.ViewStructure
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import app.auth.TypefaceDirtyTracker
import app.list.ListComposables
import kotlin.jvm.internal.Lambda

class DispatchLambda(val kind: Int, val payload: Any?) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (kind) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index: Int = (p2 as Int)
                val composer = p3 as Composer
                val changed = (p4 as Int)
                // Skips the item when neither the scope nor the index changed
                var dirty = changed
                // Bits 6 and 0x30 are computed from the composer only when the caller left them
                // zero, so flags the caller has already settled are kept.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val items: List<AchievementItem> = payload as List<AchievementItem>
                    composer.startReplaceGroup(-595500287)
                    // The payload list is indexed without a bounds check, so an index outside the
                    // list throws.
                    ListComposables.AchievementItemCard(items[index], null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val intrinsics = payload as AndroidParagraphIntrinsics
                val base = intrinsics.fontFamilyResolver.resolve(p1 as FontFamily?, p2 as FontWeight, p3 as FontStyle, p4 as FontSynthesis)
                // A typeface that may still change is tracked so later changes can be detected
                if (base !is TypefaceResult.Immutable) {
                    val tracker = TypefaceDirtyTracker(base, intrinsics.resolvedTypefaces)
                    // The tracker replaces resolvedTypefaces and is built from the previous value,
                    // so each result that is not immutable is chained onto the earlier ones.
                    intrinsics.resolvedTypefaces = tracker
                    tracker.typeface as Typeface
                } else {
                    base.value as Typeface
                }
            }
            else -> {
                val l = (p1 as Int); val t = (p2 as Int); val r = (p3 as Int); val b = (p4 as Int)
                (payload as ViewStructure).setDimens(l, t, 0, 0, r - l, b - t)
                Unit
            }
        }
    }
}
