/*
 * Wraps a UsageProgress call as a two-argument composable lambda: the captured name, counts, unit
 * and highlight are passed through, and the captured changed flags, with bit 1 set and merged, are
 * forwarded while the second argument is ignored.
 */
package app.plan

import common.UnitValue
import uiruntime.ComposeUtils
import androidx.compose.runtime.Composer

class ItemComposableLambda(
    @JvmField val current: Int,
    @JvmField val limit: Int,
    @JvmField val changed: Int,
    @JvmField val name: String,
    @JvmField val unit: String,
    @JvmField val highlighted: Boolean,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = ComposeUtils.mergeChangedFlags(changed or 1)
        UsageProgress.UsageProgress(name, current, limit, unit, highlighted, composer, flags)
        return UnitValue.INSTANCE
    }
}
