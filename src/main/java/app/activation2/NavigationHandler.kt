/*
 * Maps mode 0 to OnChosePhotoProfile and any other mode to OnConfirmDeleteUser, each given
 * navHostController and sent to viewModel.onAction.
 */
package app.activation2

class NavigationHandler(
    val viewModel: ActivateTowGbViewModel,
    val navHostController: D2.B_2,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.onAction(OnChosePhotoProfile(navHostController))
            else -> viewModel.onAction(OnConfirmDeleteUser(navHostController))
        }
    }
}
