package app.animation

// Names the copied animation classes of this package use (GUIDE.md section 3).

/** An entry sorted by its key (ByKeyComparator reads getKey()). */
interface KeyedEntry {
    val key: Any?
}
