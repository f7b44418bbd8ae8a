package app.autofill

import android.content.Context
import android.view.View
import android.view.autofill.AutofillManager

/** The view taking part in autofill and the system autofill service it reports to. */
internal class AutofillHost(val view: View) {
    val holder = AutofillManagerHolder(view.context)
}

/** Holds the system [AutofillManager] (null where the device has none). */
internal class AutofillManagerHolder(context: Context) {
    val manager: Any? = context.getSystemService(AutofillManager::class.java)
}
