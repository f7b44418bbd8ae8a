/*
 * Zero-argument action that writes the balance input: "0" when reset is set, otherwise the
 * captured balance.
 */
package app.expand

import app.activation.UserAccountViewModel

class ResetBalanceAction(private val viewModel: UserAccountViewModel, private val reset: Boolean, private val balance: String) : b9.a_2 {

    override operator fun invoke(): Any? {
        val value = if (reset) "0" else balance
        viewModel.balanceInput.value = value
        return Unit
    }
}
