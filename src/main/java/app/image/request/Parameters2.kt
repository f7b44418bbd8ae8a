/*
 * Wraps a map of named entries and exposes it as iterable key/entry pairs. Equality and hashing
 * are delegated to the map.
 */
package app.image.request

class Parameters(
    val entries: Map<String, Parameters.Entry>
) : Iterable<Pair<String, Parameters.Entry>> {

    /**
     * Entry declares no equals, so entries compare by identity. Two Parameters are therefore equal
     * only when they hold the same Entry instances under the same keys.
     */
    class Entry

    /**
     * Builds a fresh list of pairs on every call, in the map's iteration order.
     */
    override fun iterator(): Iterator<Pair<String, Entry>> {
        return entries.map { (key, value) -> key to value }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    companion object {
        val EMPTY = Parameters(mapOf())
    }
}
