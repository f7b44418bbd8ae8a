package N

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

// Minified names of Compose foundation's text selection (N). The selection classes are library
// internals: minimal classes with the called members.

/** A selection from [start] to [end] (Selection); [handlesCrossed] when start lies after end. */
class o_2(val start: n_2, val end: n_2, val handlesCrossed: Boolean)

/** One end of a selection (n_2): text direction there, offset [b], selectable id [c]. */
class n_2(val direction: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)

/** Whether the selection's start handle lies after its end handle. */
enum class j { NOT_CROSSED, CROSSED, COLLAPSED }

/** Where a handle snaps: packs the boundary's start (upper 32 bits) and end (lower 32 bits) for an offset. */
fun interface i_2 {
    fun a(info: m_2, offset: Int): Long
}

/**
 * One selectable text's part in a selection: its id [a], the raw start [b], end [c] and previous
 * [d] handle offsets, and its text layout [e]; [c] of an offset makes the anchor there.
 */
class m_2(
    @JvmField val a: Long,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: TextLayoutResult,
) {
    fun c(offset: Int): n_2 = n_2(e.getBidiRunDirection(offset), offset, a)
}

/** The line of [offset] in [info]'s text. */
class r_2(private val info: m_2, private val offset: Int) : () -> Int {
    override fun invoke(): Int = info.e.getLineForOffset(offset)
}

/**
 * The anchor snapped to the word around [currentOffset]: its start for a start handle, its end for
 * an end handle (swapped when the handles are crossed).
 */
class q_2(
    private val info: m_2,
    private val currentOffset: Int,
    @Suppress("UNUSED_PARAMETER") otherOffset: Int,
    private val layout: G0.g_2,
    @Suppress("UNUSED_PARAMETER") currentLine: Lazy<Int>,
) : () -> n_2 {
    override fun invoke(): n_2 {
        val word = info.e.getWordBoundary(currentOffset)
        val atStart = layout.B xor (layout.c() == j.CROSSED)
        return info.c(if (atStart) word.start else word.end)
    }
}
