package app.collections.builders

/** A list of path segments (LayoutUtils.interpolatePath): add while building, then read by index. */
class SegmentList(private val items: MutableList<Any?> = ArrayList()) {
    val size: Int get() = items.size

    fun add(element: Any?) {
        items.add(element)
    }

    operator fun get(index: Int): Any? = items[index]
}
