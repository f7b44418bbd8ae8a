/*
 * Maps a variant to one AuthEvent, casts the callback value to String or Boolean, and passes the
 * event to the view model's onAction.
 */
package app.auth

class AuthInputCallback(val viewModel: AuthGameViewModel, val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 4 -> viewModel.onAction(OnEmailChange(p1 as String))
            1, 5 -> viewModel.onAction(OnPasswordChange(p1 as String))
            2, 6 -> viewModel.onAction(PasswordEyeClicked(p1 as Boolean))
            3 -> viewModel.onAction(OnNameChange(p1 as String))
        }
    }
}
