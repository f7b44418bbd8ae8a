/*
 * Picks a carrier from the phone number and forwards the code to that carrier's confirmation call
 * on the view model.
 */
package app.activation

import android.content.Context

suspend fun CarrierDetectCoroutine(phone: String, viewModel: OtpViewModel, context: Context, code: String) {
    // Spaces and newlines are stripped first, so "07 1234 5678" counts as ten characters.
    val telecomName = phone.replace(" ", "").replace("\n", "").let {
        if (it.startsWith("07") && it.length == 10) {
            "BRILERIX"
        } else {
            "غير مدعوم"
        }
    }
    when (telecomName) {
        "BRILERIX" -> viewModel.confirmBrilerixCode(context, phone, code)
        "OOREDOO" -> viewModel.confirmOoredooOtp(context, code, phone)
        else -> {
            // No action for unsupported telecom
        }
    }
}
