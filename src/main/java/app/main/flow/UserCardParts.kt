package app.main.flow

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.main.account.AccountViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * A number card's menu items (UserCard's DropdownMenu): rename and delete [user], each closing the
 * menu first and opening the view model's dialog.
 */
@Composable
internal fun ProfileMenu(user: User, accountViewModel: AccountViewModel, context: Context, expandedState: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.edit_name)) },
        onClick = { expandedState.value = false; UserSelectionHandler(accountViewModel, 0)(user) },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.delete_number)) },
        onClick = { expandedState.value = false; UserSelectionHandler(accountViewModel, 1)(user) },
    )
}

/**
 * A number card's touch handling: a press shows on [interactionSource] (the card's indication),
 * a tap opens the number's detail screen.
 */
internal suspend fun PointerInputScope.detectUserCardGestures(
    interactionSource: MutableInteractionSource,
    navController: NavHostController,
    user: User,
    context: Context,
) = detectTapGestures(
    onPress = { offset ->
        val press = PressInteraction.Press(offset)
        interactionSource.emit(press)
        interactionSource.emit(if (tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    },
    onTap = { openNumber(navController, context, user) },
)
