package app.zaltarex

import android.content.Context
import android.net.Uri

/**
 * Data class for request events.
 */
data class CorrectFileSelected(
    val context: Context,
    val uri: Uri,
) : ImportRequest
