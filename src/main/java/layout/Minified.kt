package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

// Compose layouts under the readable names the first commit gives them (package layout).

object Boxes {
    /** Box(modifier) with no content, in compiled form. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = ComposeBridge.call(composer) { Box(modifier) }
}

/** The inner paddings a Scaffold hands its content. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = B.x_2.a(arrangement, alignment, composer, changed)
}

object PaddingModifiers {
    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun withPadding(modifier: Modifier, paddings: ContentPadding): Modifier =
        modifier.padding(paddings)
}

object SizeModifiers {
    /** fillMaxSize(): the screen's column. */
    @JvmField val screenFill: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(): a list under the screen's header. */
    @JvmField val listFill: Modifier = Modifier.fillMaxWidth()
}
