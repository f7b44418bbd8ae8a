@file:OptIn(ExperimentalUuidApi::class)

package m9

import java.security.SecureRandom
import kotlin.uuid.ExperimentalUuidApi

/**
 * m9.Uuid stands for kotlin.uuid.Uuid, whose (most, least significant bits) constructor is private:
 * this class keeps the two halves and gives the stdlib's text form (8-4-4-4-12 lowercase hex).
 */
class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long) {

    override fun toString(): String =
        kotlin.uuid.Uuid.fromLongs(mostSignificantBits, leastSignificantBits).toString()

    override fun equals(other: Any?): Boolean =
        other is Uuid && other.mostSignificantBits == mostSignificantBits &&
            other.leastSignificantBits == leastSignificantBits

    override fun hashCode(): Int = (mostSignificantBits xor leastSignificantBits).hashCode()

    companion object {
        /** The uuid whose bits are all zero. */
        @JvmField
        val NIL = Uuid(0L, 0L)
    }
}

/** The source of random bytes for new uuids: one shared secure random generator. */
object RandomHolder {
    @JvmField
    val random: SecureRandom = SecureRandom()
}
