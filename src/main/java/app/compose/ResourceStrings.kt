package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the number rows draw (ItemActionContent's edit action). */
object ResourceStrings {
    /** The rounded edit icon. */
    fun editIcon(): ImageVector = Icons.Rounded.Edit
}
