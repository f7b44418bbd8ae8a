/*
 * Runs the view model's IO work between showing and hiding the loading indicator.
 */
package app.activation2

class ActivationInitJob(private val viewModel: ActivateTowGbViewModel) {
    suspend fun run() {
        viewModel.showLoading()
        viewModel.runOnIo()
        viewModel.hideLoading()
    }
}
