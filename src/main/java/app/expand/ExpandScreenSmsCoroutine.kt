package app.expand

import android.content.Context
import app.activation.DailyGiftSync
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the gift sync for [action] on the view model's own scope, on the IO dispatcher.
 */
fun ExpandScreenSmsCoroutine(
    viewModel: UserAccountViewModel,
    context: Context,
    action: Screens.ExpandScreenAction,
) {
    // The sync runs on the view model's scope, so it keeps going when the caller's scope ends and
    // stops only when the view model is cleared.
    val vm = viewModel
    val ctx = context
    val act = action
    vm.apply {
        this.viewModelScope.launch(Dispatchers.IO) {
            DailyGiftSync(act.id, this@apply, ctx, act.number)
        }
    }
}
