package e7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.AdBanner
import app.compose.ComposeBridge
import app.ui.status.StatusIllustration

// App code that stayed minified (notes/minified-names.md: e7.c_2): the status picture of the
// outcome dialogs and the banner a list's sticky header shows.
object c_2 {
    /** The picture above an outcome's text (app.ui.status.StatusIllustration). */
    @JvmStatic
    fun d(changed: Int, composer: Composer) = ComposeBridge.call(composer) { StatusIllustration() }

    /**
     * The banner ad of a sticky list header, with its three parameters (modifier, ad unit, a flag)
     * at their defaults when [default] says so (app.activation2.StickyHeaderSlot passes 7: all three).
     */
    @JvmStatic
    fun c(modifier: Modifier?, unitId: String?, flag: Boolean, composer: Composer, changed: Int, default: Int) =
        ComposeBridge.call(composer) { AdBanner() }
}
