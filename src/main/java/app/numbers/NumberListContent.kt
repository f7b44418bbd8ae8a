package app.numbers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.expand.ComposeLambda
import app.mainscreen.MainScreenViewModel
import app.navigation.NavigationHandler
import app.users.action.MainScreenState
import com.renrinor.notibyte.v2.auth.domain.model.User
import scroll.NumberActions

/**
 * The numbers list's items (NumbersScreenContent's LazyColumn): app.expand.ComposeLambda kind 2
 * over [numbersState] (a state collected from a flow, a MutableState underneath), the reorderable
 * state of [numberActions], [viewModel], [navigationHandler]'s controller and [uiState].
 */
class NumberListContent(
    val numbersState: State<List<User>>,
    val numberActions: NumberActions,
    val viewModel: MainScreenViewModel,
    val navigationHandler: NavigationHandler,
    val uiState: MainScreenState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        ComposeLambda(numbersState as MutableState<*>, numberActions.state, viewModel, navigationHandler.navController, uiState)
            .invoke(scope)
}
