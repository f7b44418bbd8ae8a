/*
 * Re-invokes KeyValueRow with every captured argument, taking flags from the captured changed, not
 * changedArg.
 */
package app.ui.home

import app.ui.keyvalue.KeyValueRow

class KeyValueContent(
    @JvmField val key:             String,
    @JvmField val value:           String,
    @JvmField val isEnabled:       Boolean,
    @JvmField val icon:            z0.c_2?,
    @JvmField val onClick:         Function0<Any?>?,
    @JvmField val changed:         Int,
    @JvmField val changed1:        Int
) : Function2<a0.o_2, Int, Unit> {
    override operator fun invoke(composer: a0.o_2, changedArg: Int) {
        // The lowest bit is set first: changed 6 becomes 7 before a0.b_2.D.
        val updated = a0.b_2.D(changed or 1)
        KeyValueRow(key, value, isEnabled, icon, onClick, composer, updated, changed1)
    }
}
