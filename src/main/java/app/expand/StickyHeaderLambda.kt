/*
 * Draws a lazy list's sticky header as an ad card followed by a 5dp spacer, shared through the
 * single INSTANCE.
 */
package app.expand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.AdCard

// Sticky header content: the card followed by a small gap.
class StickyHeaderLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(receiver: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The header is skipped only when changed and 641 equals 128 and the composer is skipping.
        // For example, changed 0 gives 0, which is not 128, so it always draws.
        if ((changed and 641 != 128 || !composer.skipping)) app.compose.ComposeBridge.call(composer) {
            AdCard()
            Spacer(modifier = Modifier.height(5.dp))
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE: StickyHeaderLambda = StickyHeaderLambda()
    }
}
