package app.expand

import android.content.Context
import android.util.Log
import app.activation.UserAccountViewModel
import app.activation.log

/**
 * Failure handler of the detail screen's requests. Kind 2 (FetchUserInfoJob): the account info
 * request failed, so the balance stops loading and the error is reported.
 */
class ExpandPageCallbacks(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val kind: Int,
) : (Exception) -> Any? {
    override fun invoke(e: Exception): Any? {
        Log.d("ExpandPageCallbacks", "request failed (kind $kind): $e")
        viewModel.errorLogger.log("error when getting the user information", e, context)
        viewModel.balanceLoading.value = false
        return Unit
    }
}
