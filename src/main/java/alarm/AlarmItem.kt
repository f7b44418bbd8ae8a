/*
 * Immutable record pairing an alarm's time and text with an optional Uri.
 */
package alarm

import android.net.Uri
import java.time.LocalDateTime

data class AlarmItem(
    val time: LocalDateTime,
    val title: String,
    val message: String,
    val uri: Uri?
)
