@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.internal.animateElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3.internal (W).

/** material3's Strings lookup: the text of a string resource in the current composition. */
object J_2 {
    @JvmStatic
    fun e(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }
}

/** material3.internal ElevationKt (internal there): animateElevation, reached from a compiled state machine. */
object N_2 {
    /** Animatable<Dp>.animateElevation(target, from, to) with the continuation of the caller's state machine. */
    @JvmStatic
    fun a(
        animatable: androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.Dp, *>,
        target: Float,
        from: androidx.compose.foundation.interaction.Interaction?,
        to: androidx.compose.foundation.interaction.Interaction?,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? = app.compose.ComposeJobs.call(continuation) {
        animatable.animateElevation(androidx.compose.ui.unit.Dp(target), from, to)
    }
}

/**
 * The anchors node of an anchored-drag modifier (DraggableAnchorsNode, private in material3):
 * its state [O] and orientation [Q], which its placement reads (PhoneUiLambda kind 11).
 */
class L_2(
    @JvmField val O: androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>,
    @JvmField val Q: androidx.compose.foundation.gestures.Orientation,
)
