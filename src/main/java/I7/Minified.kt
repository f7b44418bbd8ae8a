package I7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.di2.AppHelpers

// The app's entry list pieces (app.di2.AppHelpers.EntryContent) under their minified names.

/** One entry of a list: its title and the line under it. */
data class F_2(val title: String, val subtitle: String)

/** What a click on the entry at an index does. */
fun interface E_2 {
    fun a(index: Int, entry: F_2)
}

/**
 * Restart lambdas: kind 1 recomposes EntryContent(index, entry, action); the four-argument form
 * recomposes FeatureScreen(modifier, itemIndex, navigator).
 */
class m0_2 private constructor(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Any?> {
    constructor(index: Int, entry: F_2, action: E_2, changed: Int, kind: Int) : this(index as Any?, entry, action, changed, kind)
    constructor(modifier: Modifier?, itemIndex: Int, navigator: A7.q_2, changed: Int) : this(modifier, itemIndex, navigator, changed, 0)

    override fun invoke(composer: Composer, p2: Int): Any? {
        val flags = a0.b_2.D(changed or 1)
        if (kind == 1) AppHelpers.EntryContent(a as Int, b as F_2, c as E_2, composer, flags)
        else AppHelpers.FeatureScreen(a as Modifier?, b as Int, c as A7.q_2, composer, flags)
        return Unit
    }
}
