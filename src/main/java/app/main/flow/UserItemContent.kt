package app.main.flow

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.mainscreen.MainScreenViewModel
import app.users.action.MainScreenState
import com.renrinor.notibyte.v2.auth.domain.model.User
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * One row of the reorderable numbers list (app.expand.ComposeLambda kind 2): the item content
 * (scope, index, composer, `$changed`) that draws user [users]`[index]` as a UserCard in a
 * ReorderableItem of [reorderableState] keyed by the user's id. While the manual-order setting is
 * on a long press drags it; its menu button opens the card's menu. The card's 7-day timer counts
 * from the last activation; it shows as selected while it is [state]'s swapped user.
 */
class UserItemContent(
    private val users: List<*>,
    private val reorderableState: ReorderableLazyListState,
    private val viewModel: MainScreenViewModel?,
    private val navController: NavHostController,
    private val state: MainScreenState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val user = users[index as Int] as User
        val vm = viewModel ?: return Unit
        ComposeBridge.call(composer as Composer) {
            val context = LocalContext.current
            val manualOrder = vm.settingsHolder.flow.collectAsState().value.isManuallyNumbersOrders
            (scope as LazyItemScope).ReorderableItem(reorderableState, key = user.id) { isDragging ->
                val height = remember { mutableStateOf(0) }
                val expanded = remember { mutableStateOf(false) }
                val offset = remember { mutableStateOf(DpOffset.Zero) }
                val interactionSource = remember { MutableInteractionSource() }
                val colors = MaterialTheme.colorScheme
                val color = animateColorAsState(if (isDragging) colors.surfaceVariant else colors.surface).value
                val activatedAt = user.lastTimeActivated?.let { LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()) }
                Box {
                    UserCard(
                        Modifier.longPressDraggableHandle(enabled = manualOrder), interactionSource, color, height,
                        navController, user, context, activatedAt, user == state.currentInSwapUser, expanded, offset, vm,
                    )
                    IconButton(
                        onClick = { expanded.value = true },
                        modifier = Modifier.align(Alignment.CenterEnd).testTag("menu_${user.id}"),
                    ) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                }
            }
        }
        return Unit
    }
}
