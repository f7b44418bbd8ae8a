/*
 * Maps Glance layout types to short names and supplies what a hand-built Glance layout needs:
 * int-to-alignment converters, a RowScope instance, node factories and setter lambdas. A Row, Box
 * or Spacer node is first created by its factory lambda. Each property is then applied through a
 * setter lambda that casts the untyped node and value to the expected types.
 */
package n2

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableColumn
import androidx.glance.layout.EmittableRow
import androidx.glance.layout.EmittableSpacer
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension

// Glance layout (androidx.glance.layout) under its minified names.
typealias c_2 = Alignment
typealias i_2 = ContentScale
typealias j = EmittableBox
typealias k = EmittableColumn
typealias l_2 = EmittableRow
typealias m_2 = EmittableSpacer
typealias t_2 = WidthModifier
typealias n_2 = HeightModifier

/** ContentScale equality and text by its int. */
fun ContentScale.Companion.a(first: Int, second: Int): Boolean = first == second
/**
 * Builds a ContentScale from its int and returns that object's toString.
 */
fun ContentScale.Companion.b(value: Int): String = ContentScale(value).toString()

/** Alignment.Vertical from its int: 0 top, 1 center, 2 bottom. */
fun b_2(value: Int): Alignment.Vertical = when (value) {
    // Only 0 to 2 are accepted; any other value, such as 3, throws IllegalArgumentException.
    0 -> Alignment.Vertical.Top
    1 -> Alignment.Vertical.CenterVertically
    2 -> Alignment.Vertical.Bottom
    else -> throw IllegalArgumentException("unknown vertical alignment $value")
}

/**
 * b and c compare and print the raw int without checking it, so c(5) gives "Vertical(value=5)"
 * even though b_2(5) throws.
 */
object b_2 {
    @JvmStatic fun b(first: Int, second: Int): Boolean = first == second
    @JvmStatic fun c(value: Int): String = "Vertical(value=$value)"
}

/** Alignment.Horizontal from its int: 0 start, 1 center, 2 end. */
fun a_2(value: Int): Alignment.Horizontal = when (value) {
    0 -> Alignment.Horizontal.Start
    1 -> Alignment.Horizontal.CenterHorizontally
    2 -> Alignment.Horizontal.End
    else -> throw IllegalArgumentException("unknown horizontal alignment $value")
}

object a_2 {
    @JvmStatic fun b(first: Int, second: Int): Boolean = first == second
    @JvmStatic fun c(value: Int): String = "Horizontal(value=$value)"
}

/** RowScope; [a] is the scope Row gives its content. */
interface r_2 : RowScope {
    companion object {
        @JvmField
        val a: r_2 = object : r_2 {
            // defaultWeight adds a width modifier of Dimension.Expand, so the element takes the
            // row's remaining width.
            override fun GlanceModifier.defaultWeight(): GlanceModifier = then(WidthModifier(Dimension.Expand))
        }
    }
}

/** Node factories of Row, Box and Spacer. */
object q_2 {
    @JvmField val A: () -> EmittableRow = { EmittableRow() }
}

object d_2 {
    @JvmField val A: () -> EmittableBox = { EmittableBox() }
}

object s_2 {
    @JvmField val A: () -> EmittableSpacer = { EmittableSpacer() }
}

/** The setters Box (B, C), Row (G, H, I) and Spacer (J) apply to their nodes. */
object e_2 {
    /**
     * Each setter casts both of its arguments, so a node or value of another type throws
     * ClassCastException. Each setter therefore must receive the node made by its own factory.
     */
    @JvmField val B: (Any?, Any?) -> Unit = { node, v -> (node as EmittableBox).modifier = v as GlanceModifier }
    @JvmField val C: (Any?, Any?) -> Unit = { node, v -> (node as EmittableBox).contentAlignment = v as Alignment }
    @JvmField val G: (Any?, Any?) -> Unit = { node, v -> (node as EmittableRow).modifier = v as GlanceModifier }
    @JvmField val H: (Any?, Any?) -> Unit =
        { node, v -> (node as EmittableRow).verticalAlignment = v as Alignment.Vertical }
    @JvmField val I: (Any?, Any?) -> Unit =
        { node, v -> (node as EmittableRow).horizontalAlignment = v as Alignment.Horizontal }
    @JvmField val J: (Any?, Any?) -> Unit = { node, v -> (node as EmittableSpacer).modifier = v as GlanceModifier }
}
