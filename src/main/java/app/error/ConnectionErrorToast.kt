/*
 * Shows two short toasts one after another: first the message resource of the given error entry,
 * then the general connection-error string.
 */
package app.error

import android.content.Context
import android.widget.Toast
import app.util2.ErrorEntry
import com.renrinor.notibyte.R

class ConnectionErrorToast(
    private val context: Context,
    private val entry: ErrorEntry
) {
    operator fun invoke() {
        Toast.makeText(context, context.getString(entry.messageRes), Toast.LENGTH_SHORT).show()
        Toast.makeText(context, context.getString(R.string.connection_error), Toast.LENGTH_SHORT).show()
    }
}
