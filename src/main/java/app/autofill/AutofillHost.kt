package app.autofill

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillManager

/** The view taking part in autofill and the system autofill service it reports to. */
internal class AutofillHost(val view: View) {
    val holder = AutofillManagerHolder(view.context)

    /** The bounds of the node an autofill request is made for (reused between requests). */
    val rect = Rect()

    /** The platform side of autofill: the system service the requests go to. */
    val platform: PlatformAutofill get() = PlatformAutofill(holder)
}

/** The system [AutofillManager] of [holder] (the cast throws where the device has none). */
internal class PlatformAutofill(private val holder: AutofillManagerHolder) {
    val manager: AutofillManager get() = holder.manager as AutofillManager
}

/** Holds the system [AutofillManager] (null where the device has none). */
internal class AutofillManagerHolder(context: Context) {
    val manager: Any? = context.getSystemService(AutofillManager::class.java)
}
