package app.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons named by what they stand for. */
object AppIcons {
    /** The confirmation icon (a ticked circle). */
    fun confirm(): ImageVector = Icons.Rounded.CheckCircle
}
