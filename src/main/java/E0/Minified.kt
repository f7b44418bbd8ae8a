package E0

import androidx.compose.ui.graphics.vector.ImageVector

// Minified names in E0 (app statics R8 merged under this name).

object c_2 {
    /** The cached Sharp.Person icon, built on first use by app.auth.FieldSlotContent. */
    @JvmField
    var b: ImageVector? = null
}
