/*
 * Performs one of three actions on the stored text when invoked, chosen by kind: pass it to
 * LinkHelper.open, show it as a short toast, or start a VIEW intent with it parsed as a URI. Any
 * kind above 1 takes the intent path.
 */
package app.main.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renrinor.notibyte.R
import links.LinkHelper

class ContextActionLambda(
    val kind: Int,
    val context: Context,
    val text: String,
) : b9.a_2 {
    /**
     * The two-argument form fixes kind to 0, so invoke hands text to LinkHelper.open.
     */
    constructor(context: Context, text: String) : this(0, context, text)

    override fun invoke(): Any {
        when (kind) {
            0 -> LinkHelper.open(context, text)
            1 -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            else -> {
                // Opens the link in an external app, reporting failure with a toast
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(text)))
                } catch (e: Exception) {
                    val message = context.getString(R.string.error_opening_the_link)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return Unit
    }
}
