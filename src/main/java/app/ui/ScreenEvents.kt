package app.ui

import android.content.Context
import chips.Chip

/** An event a screen's handler receives (ActionInvoker kind 0, NavigationAction). */
sealed interface ScreenEvent

/** An event carrying the screen's context. */
class ContextActionEvent(val context: Context) : ScreenEvent

/** The screen's primary action. */
class PrimaryActionEvent private constructor() : ScreenEvent {
    companion object {
        @JvmField
        val INSTANCE = PrimaryActionEvent()
    }
}

/** Takes a screen's events. */
fun interface ScreenEventHandler {
    fun handle(event: ScreenEvent)
}

/** Called with the chip that was clicked. */
typealias ChipClickHandler = (Chip) -> Unit
