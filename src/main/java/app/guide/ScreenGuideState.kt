package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The on-screen guide the shell shows over its content (PushDecisionView): a message pointing at
 * a target, shown while [isVisible]; a ShowGuideEvent fills it (MainScreenLambda) and the guide's
 * own button clears it (DispatchThunk kind 24). [visible] and [action] are the names that caller
 * reads for [isVisible] and [target].
 */
class ScreenGuideState(colorValue: Long) {
    val color: Color = Color(colorValue.toULong())
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String> = mutableStateOf("")
    val target: MutableState<Any?> = mutableStateOf(null)
    var confirmAction: (() -> Unit)? = null

    val visible: MutableState<Boolean> get() = isVisible
    val action: MutableState<Any?> get() = target
}
