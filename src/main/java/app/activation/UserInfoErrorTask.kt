/*
 * Lowers mainState on the main thread, then reads the user-information error string from resources
 * and passes it to logAndNotify. The flag is therefore cleared before the message goes out.
 */
package app.activation

import android.content.Context
import app.util2.FlowCollectorAction
import app.util2.logAndNotify
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoErrorTask(viewModel: UserAccountViewModel, mContext: Context) {
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            false, null
        )
    )
    val toastMessage = mContext.getString(R.string.error_happen_when_getting_the_user_information)
    logAndNotify(toastMessage)
}
