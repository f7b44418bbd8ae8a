package app.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/** The usage screen's small pieces as ActionRunner (Java, compiled Compose) calls them. */
object UsageComposablesKt {
    /** A label: [text] in [contentColor] on a rounded [containerColor] background. */
    @JvmStatic
    fun label(modifier: Modifier, text: String, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            Text(
                text,
                modifier.background(Color(containerColor.toULong()), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                color = Color(contentColor.toULong()),
                style = MaterialTheme.typography.labelMedium,
            )
        }
}
