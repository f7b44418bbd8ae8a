/*
 * Action that saves the finished export to the given URI using this context.
 */
package app.ui

import android.content.Context
import android.net.Uri

data class SaveFileAction(val uri: Uri, val context: Context) : ExportAction {
    override fun toString(): String = "SaveFile(uri=$uri, context=$context)"
}
