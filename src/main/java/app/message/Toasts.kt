package app.message

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import org.koin.core.context.GlobalContext

/**
 * Shows [message] as a short toast with the application context registered in Koin, on the main
 * thread. Without Koin (no application context at hand) the message is only logged.
 */
fun showToast(message: String) {
    val context = GlobalContext.getOrNull()?.getOrNull<Context>()
    if (context == null) {
        Log.i("showToast", message)
        return
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
