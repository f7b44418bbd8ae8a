/*
 * Zero-argument action whose kind picks one of three jobs: opening the dialer prefilled with an
 * account's USSD code, running a frame-reading loop over a connection, or applying a captured
 * function to a captured argument. The secondary constructor fills the slots for the reader job,
 * putting the reader in target and the connection in argument, and selects kind 1.
 */
package app.expand

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.expand.ChipStyles
import app.error.ErrorHandler
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class DialerOrSettingsAction(private val target: Any?, private val kind: Int, private val argument: Any?) : b9.a_2 {

    constructor(connection: T9.o_2, reader: T9.s_2) : this(reader, 1, connection)

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val accountNumber = argument as ChipStyles
                val context = target as Context
                // The USSD text comes from the string resource that the ChipStyles value names,
                // resolved through the captured context.
                val ussd = context.getString(accountNumber.ussdRes)
                try {
                    val dialIntent = Intent("android.intent.action.DIAL").apply {
                        // Uri.encode turns '#' into %23, which stops it from being read as the
                        // start of a URI fragment and cutting the code short.
                        data = Uri.parse("tel:${Uri.encode(ussd)}")
                    }
                    context.startActivity(dialIntent)
                } catch (e: Exception) {
                    // Any failure, such as no activity being able to handle the intent, is
                    // reported and then swallowed, so the action still returns Unit.
                    ErrorHandler().reportError("error open dailpad ", e, context)
                }
                return Unit
            }
            1 -> {
                val connection = argument as T9.o_2
                val reader = target as T9.s_2
                // Reads frames until the stream ends, then closes the connection with matching error codes.
                try {
                    // The first call passes true and must succeed; a false result becomes an
                    // IOException so that it takes the same path as read errors.
                    if (!reader.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (e: IOException) {
                    // An I/O failure closes with codes (2, 2) and its cause, then returns
                    // normally. Any other Throwable closes with (3, 3) and is rethrown. A clean
                    // end of stream closes with (1, 9).
                    connection.b(2, 2, e)
                    // The reader goes through N9.b_2.c on all three exits.
                    N9.b_2.c(reader)
                    return Unit
                } catch (e: Throwable) {
                    connection.b(3, 3, null)
                    N9.b_2.c(reader)
                    throw e
                }
                connection.b(1, 9, null)
                N9.b_2.c(reader)
                return Unit
            }
            else -> {
                (target as Function1<Any?, Any?>).invoke(argument as u8.c_2)
                return Unit
            }
        }
    }
}
