package app.model

import android.net.Uri

/** What a notification shows, and the link its tap opens (none when null). */
data class NotificationContent(
    val title: String?,
    val message: String?,
    val link: Uri? = null,
)
