package app.main.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.mainscreen.MainScreenViewModel
import app.users.action.MainScreenState
import com.renrinor.notibyte.v2.auth.domain.model.User
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * One row of the reorderable numbers list (app.expand.ComposeLambda kind 2): the item content
 * (scope, index, composer, `$changed`) that draws user [users]`[index]` as NumbersList does, in a
 * ReorderableItem of [reorderableState] keyed by the user's id; a long press drags it.
 */
class UserItemContent(
    private val users: List<*>,
    private val reorderableState: ReorderableLazyListState,
    private val viewModel: MainScreenViewModel?,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") state: MainScreenState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val user = users[index as Int] as User
        val vm = viewModel ?: return Unit
        ComposeBridge.call(composer as Composer) {
            val context = LocalContext.current
            (scope as LazyItemScope).ReorderableItem(reorderableState, key = user.id) {
                NumberRow(user, vm, { openNumber(navController, context, user) }, Modifier.longPressDraggableHandle())
            }
        }
        return Unit
    }
}
