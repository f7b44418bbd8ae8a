/*
 * Gives short aliases and static holders for Compose UI's Modifier and Alignment API so callers
 * using these names reach the library directly. Each extension or field forwards to the library
 * member with no added logic.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.LayoutDirection

// Minified names of androidx.compose.ui (Modifier, Alignment).

typealias r_2 = Modifier
typealias e_2 = Alignment
typealias d_2 = Alignment.Horizontal
/**
 * BiasAlignment.Horizontal places content by a bias from -1 (start) to 1 (end).
 */
typealias i_2 = BiasAlignment.Horizontal

/** Modifier.then. */
fun Modifier.e(other: Modifier): Modifier = then(other)

/** Alignment.Horizontal.align(size, space, layoutDirection). */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

/** The Modifier companion (the empty modifier). */
object o_2 {
    // Holds the Modifier companion itself, the empty modifier that chains start from.
    @JvmField
    val a: Modifier.Companion = Modifier
}

/** composer.materialize(modifier). */
object a_2 {
    /**
     * materialize expands composed modifiers in the composer's current context, so it must run
     * during composition.
     */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment's constants, in declaration order. */
object c_2 {
    @JvmField val A: Alignment = Alignment.TopStart
    @JvmField val B: Alignment = Alignment.TopCenter
    @JvmField val C: Alignment = Alignment.TopEnd
    @JvmField val D: Alignment = Alignment.CenterStart
    @JvmField val E: Alignment = Alignment.Center
    @JvmField val F: Alignment = Alignment.CenterEnd
    @JvmField val G: Alignment = Alignment.BottomStart
    @JvmField val H: Alignment = Alignment.BottomCenter
    @JvmField val I: Alignment = Alignment.BottomEnd
    @JvmField val J: Alignment.Vertical = Alignment.Top
    @JvmField val K: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val L: Alignment.Vertical = Alignment.Bottom
    @JvmField val M: Alignment.Horizontal = Alignment.Start
    @JvmField val N: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val O: Alignment.Horizontal = Alignment.End
}

/** Modifier under its own name (app/menu). */
typealias Modifier = androidx.compose.ui.Modifier
