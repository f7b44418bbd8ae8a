/*
 * Gives each instance a random UUID string and keeps insertion-ordered collections of factories,
 * listeners, pending values and items. equals and hashCode compare only the UUID, so two sessions
 * count as equal only when their generated identifiers match. register stores each factory under a
 * type-name and name composite key.
 */
package app.session3

import Aa.TypeNames
import app.keyevent.readLongBigEndian
import m9.RandomHolder
import m9.Uuid
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory

class Session(val enabled: Boolean) {
    val uuid: String
    val listeners = LinkedHashSet<SingleInstanceFactory<*>>()
    val entries = LinkedHashMap<String, InstanceFactory<*>>()
    val pending = LinkedHashSet<Any?>()
    val items = ArrayList<Any?>()

    init {
        val bytes = ByteArray(16)
        RandomHolder.random.nextBytes(bytes)

        // Sets the high nibble of byte 6 to 4, marking version 4, and the top two bits of byte 8
        // to 10, the standard variant for random UUIDs.
        bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()
        bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()

        // Bytes 0–7 become the most significant long and bytes 8–15 the least significant long.
        var msb = readLongBigEndian(bytes, 0)
        var lsb = readLongBigEndian(bytes, 8)

        uuid = if (msb == 0L && lsb == 0L) {
            Uuid.NIL.toString()
        } else {
            Uuid(msb, lsb).toString()
        }
    }

    fun register(entry: InstanceFactory<*>) {
        val key = entry.key
        val composite = "${TypeNames.nameOf(key.type)}::${key.name}"
        // A factory with an existing composite key replaces the earlier one and keeps its original
        // position in the map.
        entries[composite] = entry
    }

    fun addListener(listener: SingleInstanceFactory<*>) {
        listeners.add(listener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
