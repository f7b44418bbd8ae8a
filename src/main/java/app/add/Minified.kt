package app.add

// Minified kotlinx-collections-immutable helper imported from app.add.

/** The 5-bit trie index segment of this index at [shift] (0..31). */
fun Int.indexSegment(shift: Int): Int = (this shr shift) and 0x1f
