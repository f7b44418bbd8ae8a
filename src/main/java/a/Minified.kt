package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.activation2.RowContent
import app.render.AppHelpers

// Minified names in package a: the cache of the "Filled.Delete" vector that
// app.activation2.ButtonContent builds once, and the 2 GB screen's balance row (app code that stayed
// minified, notes/minified-names.md: a.a_2.m BalanceRow).
object a_2 {
    /** The "Filled.Delete" vector once built (null until the first build). */
    @JvmField var a: ImageVector? = null

    /**
     * The balance row ([balance] and the [timeRemaining] countdown) in its compiled form: a restart
     * group whose recomposition re-enters through RowContent (mode 0) with the same arguments.
     */
    @JvmStatic
    fun m(changed: Int, composer: Composer, balance: String, timeRemaining: String, modifier: Modifier) {
        val c = composer.startRestartGroup(-1_742_311_190)
        AppHelpers.BalanceRow(changed, c, balance, timeRemaining, modifier)
        c.endRestartGroup()?.updateScope { cc, _ -> RowContent(modifier, balance, timeRemaining, changed).invoke(cc, 0) }
    }
}
