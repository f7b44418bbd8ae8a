package app.compose

import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import app.graphics.ComposeColor

/** Colour composition locals in the shape app.ui.layout.LayoutUtils provides them. */
object ColorLocals {
    /** material3's LocalContentColor, provided from a [ComposeColor]. */
    @JvmField
    val LocalContentColor: ContentColorLocal = ContentColorLocal()

    class ContentColorLocal {
        fun provides(color: ComposeColor): ProvidedValue<Color> =
            androidx.compose.material3.LocalContentColor provides color.color
    }
}
