package t

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring

// Minified names of androidx.compose.animation transitions (t). `mask`: bit 0 animationSpec default.

/** Enter/exit transition factories. */
object G_2 {
    /** fadeIn(animationSpec) with its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        fadeIn((if (mask and 1 != 0) null else animationSpec) as FiniteAnimationSpec<Float>? ?: spring(stiffness = 1500f))

    /** fadeOut(animationSpec) with its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        fadeOut((if (mask and 1 != 0) null else animationSpec) as FiniteAnimationSpec<Float>? ?: spring(stiffness = 1500f))

    /** expandVertically(animationSpec) with its defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition {
        val spec = (if (mask and 1 != 0) null else animationSpec) as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>?
        return if (spec == null) androidx.compose.animation.expandVertically() else androidx.compose.animation.expandVertically(spec)
    }

    /** slideInVertically(animationSpec, initialOffsetY), the offset lambda given first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(initialOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>): EnterTransition =
        androidx.compose.animation.slideInVertically(
            animationSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, initialOffsetY as (Int) -> Int,
        )

    /** slideOutVertically(animationSpec, targetOffsetY), the offset lambda given first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(targetOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<*>): ExitTransition =
        androidx.compose.animation.slideOutVertically(
            animationSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, targetOffsetY as (Int) -> Int,
        )

    /** shrinkVertically(animationSpec) with its defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition {
        val spec = (if (mask and 1 != 0) null else animationSpec) as FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>?
        return if (spec == null) androidx.compose.animation.shrinkVertically() else androidx.compose.animation.shrinkVertically(spec)
    }
}

/** EnterTransition.None. */
object L_2 {
    @JvmField val b: EnterTransition = EnterTransition.None
}

/** ExitTransition.None. */
object M_2 {
    @JvmField val b: ExitTransition = ExitTransition.None
}

/** EnterTransition + EnterTransition. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition + ExitTransition. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** Outlined data-class toString/hashCode steps (R8 merged statics). */
object p_2 {
    /** The end of DrawScope.clipRect's withTransform: the canvas is restored and the draw size set back. */
    @JvmStatic
    fun n(transform: app.expand.DrawTransformRef, previousSize: Long) {
        transform.e().restore()
        transform.context.size = androidx.compose.ui.geometry.Size(Float.fromBits((previousSize shr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }

    /** Appends [value] and [end] to [sb] and returns the text. */
    @JvmStatic
    fun j(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()

    /** One hashCode step: (acc + value.hashCode()) * multiplier. */
    @JvmStatic
    fun d(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}

/** AnimatedVisibilityScope: the receiver of AnimatedVisibility's content. */
typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope
