/*
 * Strips spaces and newlines from the entered number and, for ten-digit numbers with a 05 or 06
 * prefix, emits a matching unsupported-number message; it blocks nothing itself.
 */
package app.activation

import com.renrinor.notibyte.R

suspend fun numberValidationCoroutine(owner: ActivationViewModel)
{
    val phoneNumber = owner.getPhoneNumber().replace(" ", "").replace("\n", "")


    if (phoneNumber.startsWith("05") && phoneNumber.length == 10) {
        owner.sessionManager.emit(ShowMessageEvent(StringResourceId(R.string.we_do_not_support_ooredoo_numbers_yet), true))
    }

    val phoneNumber2 = owner.getPhoneNumber().replace(" ", "").replace("\n", "")
    if (phoneNumber2.startsWith("06") && phoneNumber2.length == 10) {
        owner.sessionManager.emit(ShowMessageEvent(StringResourceId(R.string.we_do_not_support_mobillis_numbers_yet), true))
    }
}
