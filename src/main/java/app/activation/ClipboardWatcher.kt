package app.activation

import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util2.isAlgerianMobile
import app.util2.toastShow

/**
 * Polls the system clipboard every second; when an Algerian mobile number
 * is found AND the UI is at the EnterNumber step with no load in progress,
 * fills it in via [viewModel].setPhoneNumber, shows a toast and sets loading.
 */
internal class ClipboardWatcher(
    private val context: Context,
    private val viewModel: OtpViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape StartSuspendLambda builds it with (view model, context, no continuation). */
    constructor(viewModel: OtpViewModel, context: Context, continuation: kotlin.coroutines.Continuation<*>?) :
        this(context, viewModel)

    /** Launched as a coroutine body: watches until cancelled. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = watch()

    suspend fun watch() {
        // This loops until the calling coroutine is cancelled. The delay at the end is where
        // cancellation takes effect.
        while (true) {
            try {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is checked.
                val item = clipboard.primaryClip?.getItemAt(0)
                // Calling toString on a null text gives the string "null", not null.
                val text = item?.text.toString()
                // Because setLoading(true) runs below, the same clip is not pasted again on the
                // next tick while loading stays set.
                if (text.isAlgerianMobile() &&
                    viewModel.currentStep.value == AddNumberStep.EnterNumber &&
                    !viewModel.isLoading.value
                ) {
                    Log.i(
                        "AddNumberViewModel",
                        "found brilerix number as the last user text copied , run auto past"
                    )
                    viewModel.setPhoneNumber(text)
                    val toast = context.getString(R.string.number_detected_in_clipboard)
                    withContext(Dispatchers.Main) {
                        context.toastShow(toast)
                    }
                    withContext(Dispatchers.Main) {
                        viewModel.setLoading(true)
                    }
                }
            } catch (ex: Exception) {
                // Errors are logged and polling continues on the next tick.
                viewModel.logger.log("Error observing clipboard", ex, null)
            }
            delay(1000)
        }
    }
}
