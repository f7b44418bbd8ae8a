package usage

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** How much of the plan's data is used, in percent. */
data class UsageInfo(val level: Int = 0)

/** The usage banner's state: the latest [info]. */
data class UsageUiState(val info: UsageInfo = UsageInfo())

/** The usage banner's controller: whether it was closed, and the data-usage settings it opens. */
class UsageController {
    val dismissed: MutableState<Boolean> = mutableStateOf(false)

    fun dismiss() {
        dismissed.value = true
    }

    /** Opens the system's data usage settings. */
    fun openDataUsage(context: Context) {
        val intent = Intent(Settings.ACTION_DATA_USAGE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }
}

/** The banner's close action (kind 3). */
class UsageCallbacks(private val controller: UsageController, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.dismiss()
}

/** The banner's open action (kind 1): the data usage settings, from [context]. */
class UsageContextCallbacks(private val controller: UsageController, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.openDataUsage(context)
}
