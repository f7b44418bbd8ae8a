package app.numbers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import app.main.flow.NumberRow
import app.main.flow.openNumber
import app.mainscreen.MainScreenViewModel
import app.navigation.NavigationHandler
import app.users.action.MainScreenState
import com.renrinor.notibyte.v2.auth.domain.model.User
import androidx.compose.runtime.State
import scroll.NumberActions
import sh.calvin.reorderable.ReorderableItem

/**
 * The numbers list's items: one row per number of [numbersState] (keyed by id), each in a
 * ReorderableItem of [numberActions]' state so a long press drags it; a tap opens the number's
 * detail through [navigationHandler].
 */
class NumberListContent(
    val numbersState: State<List<User>>,
    val numberActions: NumberActions,
    val viewModel: MainScreenViewModel,
    val navigationHandler: NavigationHandler,
    @Suppress("UNUSED_PARAMETER") uiState: MainScreenState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val users = numbersState.value
        scope.items(users.size, key = { users[it].id }) { index ->
            val user = users[index]
            val context = LocalContext.current
            ReorderableItem(numberActions.state, key = user.id) {
                NumberRow(
                    user,
                    viewModel,
                    { openNumber(navigationHandler.navController, context, user) },
                    androidx.compose.ui.Modifier.longPressDraggableHandle(),
                )
            }
        }
    }
}
