package app.collections

import app.collections.builders.SegmentList

/** Collection helpers LayoutUtils calls. */
object CollectionUtils {
    /** A new empty list. */
    @JvmStatic
    fun newList(): SegmentList = SegmentList()

    /** A copy of [list] that the caller only reads. */
    @JvmStatic
    fun toImmutable(list: SegmentList): SegmentList = SegmentList(MutableList(list.size) { list[it] })
}
