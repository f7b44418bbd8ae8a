/*
 * Composable item renderer for a lazy list: for each index it takes that user and wraps a
 * ComposeContent row in a DraggableItem given the user's id. All rows share the same listState,
 * view model, navigation and callbacks.
 */
package app.main.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import scroll.NumberActions
import app.mainscreen.MainScreenViewModel
import app.motion.ComposeContent
import app.ui.compose.ResourceStrings
import app.users.action.MainScreenState
import com.renrinor.notibyte.v2.auth.domain.model.User

class UserListItemContent(
    private val users: List<User>,
    private val listState: NumberActions,
    private val mainViewModel: MainScreenViewModel,
    private val navigation: NavHostController,
    private val callbacks: MainScreenState
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within users, or this throws IndexOutOfBoundsException, so the item count
        // given to the lazy list must equal users.size.
        val user = users[index]

        ResourceStrings.DraggableItem(
            scope,
            listState,
            user.id, null, false, null,
            ComposeContent(
                scope,
                mainViewModel,
                user,
                navigation,
                callbacks,
                1
            )
        )
    }
}
