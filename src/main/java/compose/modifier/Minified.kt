package compose.modifier

import androidx.glance.ColorFilterParams

// Names the copied Glance classes of this package use. The files here are copies of
// Glance internals (CombinedGlanceModifier, the Image node and its updaters, the composition-local defaults)
// written against a modifier whose `all` takes no predicate, so the modifier and the image node are small
// interfaces/classes in that shape rather than androidx.glance.GlanceModifier / EmittableImage.

/** The modifier chain of these copies (androidx.glance.GlanceModifier in the library). */
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun all(): Boolean
    fun any(predicate: (Element) -> Boolean): Boolean

    /** One link of the chain: folding visits the element itself. */
    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun all(): Boolean = true
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty chain. */
    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun all(): Boolean = true
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun toString(): String = "Modifier"
    }
}

/** A semantics element of the chain (androidx.glance.semantics.SemanticsModifier). */
interface SemanticsModifier : Modifier.Element

/** The image a node shows (androidx.glance.ImageProvider). */
typealias ContentSource = androidx.glance.ImageProvider

/** A colour filter (androidx.glance.ColorFilter); [value] is its parameters. */
typealias Label = androidx.glance.ColorFilter

val Label.value: ColorFilterParams get() = colorFilterParams

/** The image node the updaters fill (EmittableImage in Glance). */
class ContentNode {
    /** The image provider. */
    var applying: ContentSource? = null
    /** The node's modifier. */
    var value: Modifier = Modifier
    /** The content scale (0 Crop, 1 Fit, 2 FillBounds). */
    var key: Int = 0
    /** The colour filter parameters, or null for none. */
    var intSpans: ColorFilterParams? = null

    override fun toString(): String = "ContentNode(provider=$applying, modifier=$value, contentScale=$key, colorFilter=$intSpans)"
}
