/*
 * Applies a single state change to a UserAccountViewModel, chosen by a branch number fixed at
 * construction. Several numbers repeat the same change: 0 and 2 both call setConnected(true), and
 * 7 and 14 both clear showDialog. Any number outside 0 to 28 falls to setConnected(false), the
 * same as 23.
 */
package app.expand

import app.activation.FetchDataTask
import app.activation.UserAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpandPageUpdater(
    private val viewModel: UserAccountViewModel,
    private val branch: Int,
) : () -> Unit {

    override operator fun invoke() {
        // Branches 4 to 23 each set a flag or state to false, and 25 to 28 set isLoggedIn,
        // isInvited, isSuccess and connected back to true.
        when (branch) {
            0 -> viewModel.setConnected(true)
            1 -> viewModel.setLoading(true)
            2 -> viewModel.setConnected(true)
            3 -> viewModel.setLoading(true)
            4 -> viewModel.invitationSuccess.value = false
            5 -> viewModel.carrierName.value = false
            6 -> viewModel.setLoading(false)
            7 -> viewModel.showDialog.value = false
            8 -> viewModel.retrying.value = false
            9 -> viewModel.isSuccess.value = false
            10 -> viewModel.connected.value = false
            11 -> viewModel.isInvited.value = false
            12 -> viewModel.isLoggedIn.value = false
            13 -> viewModel.setProcessing(false)
            14 -> viewModel.showDialog.value = false
            15 -> viewModel.retrying.value = false
            16 -> viewModel.isSuccess.value = false
            17 -> viewModel.connected.value = false
            18 -> viewModel.isInvited.value = false
            19 -> viewModel.isLoggedIn.value = false
            20 -> viewModel.setProcessing(false)
            21 -> viewModel.carrierName.value = false
            22 -> viewModel.setLoading(false)
            23 -> viewModel.setConnected(false)
            // Starts FetchDataTask on the view model's background scope on Dispatchers.IO and
            // returns at once without waiting for it.
            24 -> viewModel.backgroundScope.launch(Dispatchers.IO, block = FetchDataTask(viewModel))
            25 -> viewModel.isLoggedIn.value = true
            26 -> viewModel.isInvited.value = true
            27 -> viewModel.isSuccess.value = true
            28 -> viewModel.connected.value = true
            else -> viewModel.setConnected(false)
        }
    }
}
