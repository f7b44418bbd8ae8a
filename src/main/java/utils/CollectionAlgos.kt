package utils

import android.content.Context
import com.renrinor.notibyte.R

/** Messages shown to the user for a failed request (auth.AuthViewModel, auth.SendOtpAction). */
object CollectionAlgos {
    /** The failure's own message when it has one, else the generic server-error text. */
    fun errorMessageOf(errorMessage: String?, context: Context): String =
        errorMessage?.takeIf { it.isNotBlank() } ?: context.getString(R.string.server_error)
}
