package app.ui

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

/** A view model that takes a switch's new position as an event (UnaryLambda kind 1). */
interface EventViewModel {
    fun onEvent(event: ToggleEvent)
}

/** A switch turned on or off. */
data class ToggleEvent(val enabled: Boolean)

/**
 * A one-argument lambda over two captured values. Kind 12 is the draw block of a bar's bottom
 * strip (UnaryLambda kind 24): the content is drawn clipped to [first], the strip's path. Any other
 * kind hands its argument to [first], a callback (a plan picked, UnaryLambda's last kind).
 */
@Suppress("UNCHECKED_CAST")
class CapturingLambda(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 12) {
            val scope = value as ContentDrawScope
            scope.clipPath(first as Path) { scope.drawContent() }
            return Unit
        }
        return (first as (Any?) -> Any?)(value)
    }
}
