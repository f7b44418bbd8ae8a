/*
 * Holds a fixed pair: overflow set to Inherit and clipToBounds set to true. equals compares only
 * overflow, and since neither field can vary, any two instances compare equal.
 */
package app.compose

class OverflowConfig {
    val overflow: n1.v_2 = n1.v_2.Inherit
    val clipToBounds: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverflowConfig) return false
        if (overflow != other.overflow) return false
        return true
    }

    override fun hashCode(): Int {
        return t.p_2.d(overflow.hashCode() * 31, 961, clipToBounds)
    }
}
