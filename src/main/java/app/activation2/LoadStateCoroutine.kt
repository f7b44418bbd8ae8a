/*
 * Runs runOnIo between showLoading and hideLoading, suspending until it returns.
 */
package app.activation2

suspend fun loadStateCoroutine(viewModel: ActivateTowGbViewModel) {
    with(viewModel) {
        showLoading()
        runOnIo()
        hideLoading()
    }

}
