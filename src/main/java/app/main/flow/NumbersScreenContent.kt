/*
 * Lays out the numbers screen as one column: a row of filter chips, then a loading indicator, then
 * either an empty-state prompt or a lazy list of numbers. All inputs come in through the
 * constructor. The screen reads the current list from numbersState, so when that state changes,
 * Compose recomposes the screen and picks the prompt or the list again. The padding passed to
 * invoke is applied before the background, so the background is drawn only inside that padding.
 */
package app.main.flow

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.NumberSelectionAction
import app.compose.ReadingSample
import app.mainscreen.MainScreenViewModel
import app.navigation.NavigationHandler
import app.numbers.NumberListContent
import app.settings.AppSettings
import app.ui2.Composables
import app.users.action.MainScreenState
import app.ui.compose.ChipRow
import app.ui.compose.ListComposables
import scroll.NumberActions
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User

class NumbersScreenContent(
    val uiState: MainScreenState,
    val swipeState: AppSettings,
    val actions: ReadingSample,
    val viewModel: MainScreenViewModel,
    val emptyState: Composables,
    val lazyState: LazyListState,
    val context: Context,
    val numbersState: State<List<User>>,
    val numberActions: NumberActions,
    val navigationHandler: NavigationHandler
) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(paddings)
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Chip selection changes go to a NumberSelectionAction built from the view model, the
            // fixed argument 5 and the context. The preferredSimsFilter setting from swipeState is
            // passed as hideNumberInAccounts.
            ChipRow(
                items = uiState.filters,
                modifier = Modifier.padding(bottom = 8.dp),
                onNumberSelectionChange = NumberSelectionAction(viewModel, 5, context),
                hideNumberInAccounts = swipeState.preferredSimsFilter,
                actions = actions
            )
            // The indicator shows while either the view model or the UI state reports loading, so
            // it stays up until both are false.
            ListComposables.LoadingIndicator(
                (
                    viewModel.isLoading.value ||
                        uiState.isLoading
                    )
            )
            // Shows a prompt to add a number while the list is empty, otherwise the list itself.
            if (numbersState.value.isEmpty()) {
                emptyState.EmptyState(
                    iconId = R.drawable.add_folder,
                    message = stringResource(R.string.no_numbers_yet_click_to_add_one)
                )
            } else {
                // NumberListContent builds the rows from the same numbers state, actions, view
                // model, navigation handler and UI state. The list uses lazyState, which keeps the
                // scroll position held outside this screen.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyState,
                    content = NumberListContent(numbersState, numberActions, viewModel, navigationHandler, uiState)
                )
            }
        }
    }
}
