/*
 * Maps a number within the owner's range. Kind 0 passes the value through ResourceStrings.coerceIn
 * with rangeStart and rangeEnd before outputMapping. Any other kind applies inputMapping first and
 * coerceIn after. A value that is not a Number throws ClassCastException.
 */
package app.mapping

import s4.ResourceStrings

class ScaledValueMapper(private val owner: ValueMapping, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val source = (value as Number).toDouble()
            owner.outputMapping.map(ResourceStrings.coerceIn(source, owner.rangeStart, owner.rangeEnd))
        }
        else -> {
            val source = (value as Number).toDouble()
            ResourceStrings.coerceIn(owner.inputMapping.map(source), owner.rangeStart, owner.rangeEnd)
        }
    }
}
