package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

// Cached vector icons under the readable names the first commit gives them (package iconcache).

/** Rounded.Schedule, built on first use by its caller and kept here. */
object ScheduleIcon {
    @JvmStatic
    var cache: ImageVector? = null
}
