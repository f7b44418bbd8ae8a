package app.animation

// Names the copied animation classes of this package use.

/** An entry sorted by its key (ByKeyComparator reads getKey()). */
interface KeyedEntry {
    val key: Any?
}
