/*
 * Gives Glance core types short aliases and their members one-letter accessors, plus lambda
 * holders for building an image node. r_2.A makes an empty EmittableImage, h_2's setters C to F
 * write provider, modifier, content scale and color filter into it from untyped arguments, and G
 * is the step folded over a modifier chain to find its semantics.
 */
package f2

import androidx.glance.ColorFilter
import androidx.glance.Emittable
import androidx.glance.EmittableImage
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import androidx.glance.semantics.SemanticsModifier

// Glance core (androidx.glance) under its minified names.
typealias q_2 = GlanceModifier
typealias b_2 = androidx.glance.Applier
typealias l_2 = Emittable
typealias n_2 = EmittableWithChildren
typealias m_2 = EmittableImage
typealias t_2 = ImageProvider
typealias g_2 = ColorFilter

/** GlanceModifier.then. */
fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

/** GlanceModifier.foldIn. */
fun <R> GlanceModifier.a(initial: R, operation: (R, GlanceModifier.Element) -> R): R = foldIn(initial, operation)

/** Emittable.modifier. */
fun Emittable.b(): GlanceModifier = modifier

/** EmittableWithChildren.children. */
val EmittableWithChildren.c: MutableList<Emittable> get() = children

/** EmittableImage.modifier. */
val EmittableImage.a: GlanceModifier get() = modifier

/** EmittableImage.contentScale as its int (0 crop, 1 fit, 2 fill bounds). */
val EmittableImage.d: Int
    get() = when (contentScale) {
        ContentScale.Crop -> 0
        // Any other scale, such as FillBounds, maps to 2.
        ContentScale.Fit -> 1
        else -> 2
    }

/** The node factory of Image. */
object r_2 {
    /**
     * Each call builds a new, unconfigured node.
     */
    @JvmField val A: () -> EmittableImage = { EmittableImage() }
}

/** The setters Image applies to its node, and the fold that finds its semantics. */
object h_2 {
    /**
     * A null provider is stored as null; a node or value of another type throws
     * ClassCastException.
     */
    @JvmField val C: (Any?, Any?) -> Unit = { node, v -> (node as EmittableImage).provider = v as ImageProvider? }
    @JvmField val D: (Any?, Any?) -> Unit = { node, v -> (node as EmittableImage).modifier = v as GlanceModifier }
    @JvmField val E: (Any?, Any?) -> Unit = { node, v -> (node as EmittableImage).contentScale = v as ContentScale }
    /**
     * A null filter clears the node's filter params.
     */
    @JvmField val F: (Any?, Any?) -> Unit =
        { node, v -> (node as EmittableImage).colorFilterParams = (v as ColorFilter?)?.colorFilterParams }
    /**
     * Used with foldIn starting from null: each SemanticsModifier replaces the result, so the last
     * one in the chain wins, and a chain without one gives null.
     */
    @JvmField val G: (Any?, GlanceModifier.Element) -> Any? = { found, element -> if (element is SemanticsModifier) element else found }
}
