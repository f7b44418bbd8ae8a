/*
 * Action that starts an export; its context supplies the app package name.
 */
package app.ui

import android.content.Context

data class ExportNumbersAction(val context: Context) : ExportAction {
    override fun toString(): String = "ExportNumbers(context=$context)"
}
