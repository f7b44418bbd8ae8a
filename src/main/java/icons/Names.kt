package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lightbulb
import androidx.compose.material.icons.rounded.Sms
import androidx.compose.ui.graphics.vector.ImageVector

// The app's icons under the readable names the first commit gives them (package icons).

object AppIcons {
    /** The add-idea sheet's icon while nothing is being sent. */
    @JvmStatic
    fun idleIcon(): ImageVector = Icons.Rounded.Lightbulb

    /** The SMS resources' icon. */
    @JvmStatic
    fun smsIcon(): ImageVector = Icons.Rounded.Sms
}
