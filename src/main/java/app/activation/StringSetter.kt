/*
 * Writes the value into an owner field chosen by kind: 0 sets selectedOffer, 1 sets
 * selectedAccount, and any other kind sets selectedProduct to whether the value equals "created".
 */
package app.activation

class StringSetter(private val owner: UserAccountViewModel, private val value: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.selectedOffer.value = value
            1 -> owner.selectedAccount.value = value
            else -> owner.selectedProduct.value = (value == "created")
        }
    }
}
