package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Theme-level composables the first commit calls as AppTheme.* (compiled shape: composer, `$changed`). */
object AppTheme {
    /** The [items] as lines of text in a column on a [color] background. */
    @JvmStatic
    fun applyLayout(modifier: Modifier, color: Long, items: List<*>, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            Column(modifier.background(Color(color.toULong()))) {
                items.forEach { Text(it.toString()) }
            }
        }
    }
}
