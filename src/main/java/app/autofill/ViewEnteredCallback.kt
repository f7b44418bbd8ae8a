/*
 * Adapts an autofill host and a view id into a four-int callback that tells the host's
 * AutofillManager the view was entered, with those bounds.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

internal class ViewEnteredCallback(
  private val cp: AutofillHost,
  private val id: Int
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (cp.holder.manager as AutofillManager).notifyViewEntered(
            cp.view,
            id,
            Rect(left, top, right, bottom)
        )
    }
}
