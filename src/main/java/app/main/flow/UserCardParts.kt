package app.main.flow

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavHostController
import app.expand.ExpandPageActions
import app.expand.ExpandScreenCallbacks
import app.main.account.AccountViewModel
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * A number card's menu items (UserCard's DropdownMenu, as ProfileContentLambda kind 0 draws them):
 * delete [user] (ExpandScreenCallbacks kind 4) and rename it (ExpandPageActions kind 3, the rename
 * dialog); each closes the menu.
 */
@Composable
internal fun ProfileMenu(user: User, accountViewModel: AccountViewModel, context: Context, expandedState: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { ItemActionContent(user, 0)() },
        onClick = ExpandScreenCallbacks(accountViewModel, context, user, expandedState, 4),
    )
    DropdownMenuItem(
        text = { ItemActionContent(user, 1)() },
        onClick = { ExpandPageActions(accountViewModel, user, expandedState, 3)() },
    )
}

/**
 * A number card's touch handling (UserPointerInputHandler): a press shows on [interactionSource]
 * (the card's indication), a tap opens the number's detail screen.
 */
internal suspend fun PointerInputScope.detectUserCardGestures(
    interactionSource: MutableInteractionSource,
    navController: NavHostController,
    user: User,
    context: Context,
) = with(UserPointerInputHandler(interactionSource, navController, user, context)) { this@detectUserCardGestures.invoke() }
