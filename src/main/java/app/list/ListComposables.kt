package app.list

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AchievementItem
import app.compose.ComposeBridge

/** List rows of the game screens, called from compiled item lambdas (composer and `$changed` passed by hand). */
object ListComposables {
    /** One achievement card of the achievements list: the app.auth achievement row inside [modifier]. */
    @JvmStatic
    fun AchievementItemCard(item: AchievementItem, modifier: Modifier?, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            Box(modifier ?: Modifier) { app.auth.AchievementItem(item) }
        }
}
