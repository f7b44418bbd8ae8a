/*
 * Turns a fixed kind code into a viewModel.onAction call with the matching ActivateTowGbAction, so
 * one class can serve as every no-argument click callback.
 */
package app.activation2

class ActivateTwoGbActionHandler(
    val viewModel: ActivateTowGbViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 8 each pick one action; any other value, such as 9 or -1, sends OnRefresh.
        when (kind) {
            0 -> viewModel.onAction(ActivateTowGbAction.OnBack)
            1 -> viewModel.onAction(ActivateTowGbAction.OnConfirm)
            2 -> viewModel.onAction(ActivateTowGbAction.OnDismiss)
            3 -> viewModel.onAction(ActivateTowGbAction.OnCancel)
            4 -> viewModel.onAction(ActivateTowGbAction.OnActivate)
            5 -> viewModel.onAction(ActivateTowGbAction.OnHelp)
            6 -> viewModel.onAction(ActivateTowGbAction.OnCopyClick)
            7 -> viewModel.onAction(ActivateTowGbAction.OnOfferClick)
            8 -> viewModel.onAction(ActivateTowGbAction.OnRetry)
            else -> viewModel.onAction(ActivateTowGbAction.OnRefresh)
        }
    }
}
