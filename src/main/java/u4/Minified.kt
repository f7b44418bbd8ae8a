package u4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Email
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

// Minified names in u4 (androidx.compose.ui.draw's clip, merged with app statics).

object e_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Icons.Sharp.Email (the auth fields' email icon; Sharp like their person icon). */
    @JvmStatic
    fun C(): ImageVector = Icons.Sharp.Email
}
