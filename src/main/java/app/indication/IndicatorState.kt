package app.indication

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * An elevation that follows the interaction in effect: [value] animates to the pressed, hovered or
 * focused elevation, or back to the default one when no interaction is in effect.
 */
class IndicatorState(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp,
) {
    private val animatable = Animatable(defaultElevation, Dp.VectorConverter)

    val value: Dp get() = animatable.value

    suspend fun animateTo(interaction: Interaction?) {
        val target = when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
        animatable.animateTo(target)
    }
}

/** The launched animation of [state] to the elevation of [interaction] (null: the default one). */
class AnimateInteraction(
    private val state: IndicatorState,
    private val interaction: Interaction?,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animateTo(interaction)
}
