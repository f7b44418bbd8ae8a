package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ComposeBridge

// material3 composables under the readable names the first commit gives them (package material),
// compiled form (composer, `$changed` and `$default` passed by hand; colors packed as Long).

object ProgressSpinner {
    /** CircularProgressIndicator(modifier, color); the other arguments keep their defaults. */
    @JvmStatic
    fun draw(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeBridge.call(composer) { CircularProgressIndicator(modifier ?: Modifier, color = Color(color.toULong())) }
}

object VectorIcon {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun draw(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeBridge.call(composer) { Icon(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
}
