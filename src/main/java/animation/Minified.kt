package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

// Animation specs under the readable names the first commit gives them (package animation).

/**
 * spring(dampingRatio, stiffness, visibilityThreshold) with its defaults ([mask]: bit 0 dampingRatio,
 * bit 1 stiffness, bit 2 visibilityThreshold take their defaults): a Float spec without a threshold,
 * an IntOffset spec with one.
 */
object AnimatableFactory {
    @JvmStatic
    fun animationSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Nothing?, mask: Int): SpringSpec<Float> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold,
        )

    @JvmStatic
    fun animationSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntOffset?, mask: Int): SpringSpec<IntOffset> =
        spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}
