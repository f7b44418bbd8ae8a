package app.callbacks

import android.content.Context
import app.activation.UserAccountViewModel
import app.activation.giftInfoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The retry handler of DailyGiftSync: the daily gift info request of number [simIndex] failed, so
 * loading stops and the user is told.
 */
class ActionCallback(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val simIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.giftInfoError(context) }
}
