/*
 * Lazy-list item wrapper that ignores its item scope and renders ExpandScreenContent for the held
 * action.
 */
package app.expand

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction

class CardInfoItem(
    val action: ExpandScreenAction,
) {

    @Composable
    operator fun invoke(p1: LazyItemScope) {
        ExpandScreenContent(action)
    }
}
