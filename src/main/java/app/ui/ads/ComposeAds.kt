package app.ui.ads

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import app.ui.BottomBanner

/**
 * Merged composable lambda (item scope, composer, changed) over the screen's [context]. kind 0: a list's
 * ad item, the banner ad (shown while the "banner_ads" flag is on).
 */
class ComposeAds(private val context: Context, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeBridge.call(composer) { BottomBanner(Modifier) }
            }
            else -> throw IllegalArgumentException("ComposeAds kind $kind")
        }
        return Unit
    }
}
