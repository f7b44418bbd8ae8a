package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3 (merged file facades under the real package).

object a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) with
     * its defaults (bit i of [mask] set: parameter i takes its default).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Function2<*, *, *>?,
        enabled: Boolean, colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer,
        changed: Int, mask: Int,
    ) {
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        val thumb = (if (mask and 8 != 0) null else thumbContent) as (@Composable () -> Unit)?
        ComposeBridge.call(composer) {
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = (if (mask and 4 != 0) null else modifier) ?: Modifier,
                thumbContent = thumb,
                enabled = if (mask and 16 != 0) true else enabled,
                colors = (if (mask and 32 != 0) null else colors) ?: SwitchDefaults.colors(),
                interactionSource = if (mask and 64 != 0) null else interactionSource,
            )
        }
    }
}
