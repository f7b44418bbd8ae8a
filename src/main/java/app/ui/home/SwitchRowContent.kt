/*
 * Recalls SwitchRow with the captured text, checked, color, size and both switch callbacks, taking
 * flags from the captured changed, not changedArg.
 */
package app.ui.home

import app.settings.SwitchRow

class SwitchRowContent(
    @JvmField val text:               String,
    @JvmField val checked:       Boolean?,
    @JvmField val contentColor:               Int,
    @JvmField val textSize:               Long,
    @JvmField val onSwitchOn:         Function0<Any?>,
    @JvmField val onSwitchOff:        Function0<Any?>,
    @JvmField val changed:         Int
) : Function2<a0.o_2, Int, Unit> {
    override operator fun invoke(composer: a0.o_2, changedArg: Int) {
        // The lowest bit is set first: changed 4 becomes 5 before a0.b_2.D.
        val updated = a0.b_2.D(changed or 1)
        SwitchRow(
            text,
            checked,
            contentColor,
            textSize,
            onSwitchOn,
            onSwitchOff,
            composer,
            updated
        )
    }
}
