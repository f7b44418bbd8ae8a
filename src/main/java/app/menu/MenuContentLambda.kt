/*
 * A composable wrapper that draws OfferCardKt.contextMenuArea with the stored menu state, actions,
 * modifier and style. Whatever kind is set, the same call with the same arguments is made.
 */
package app.menu

import B.LoadRankingUsersContinuation
import androidx.compose.runtime.Composable
import b9.ActionCallback
import n0.Modifier
import t2.OfferCardKt

class MenuContentLambda(
    private val menuState: ContextMenuState,
    private val content: ActionCallback,
    private val owner: Modifier,
    private val style: LoadRankingUsersContinuation,
    private val changedFlags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> OfferCardKt.contextMenuArea(menuState, content, owner, style)
            else -> OfferCardKt.contextMenuArea(menuState, content, owner, style)
        }
    }
}
