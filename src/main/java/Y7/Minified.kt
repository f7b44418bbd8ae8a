package Y7

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.di2.AppHelpers
import app.guide.ScreenGuideState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// The on-screen guide's compiled pieces (app.di2.AppHelpers' GuideOverlay, GuideBubble, GuideButton,
// GuideActionButton) under their minified names.

/** The guide's state. */
typealias j = ScreenGuideState

/**
 * Content lambdas over the guide state: kind 0 is GuideButton's label (the confirm text), kind 1
 * the overlay's AnimatedVisibility content, the bubble (GuideBubble).
 */
class c_2(private val state: ScreenGuideState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> ComposeBridge.call(composer) { Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.confirm)) }
            else -> AppHelpers.GuideBubble(null, state, composer, 0)
        }
        return Unit
    }
}

/**
 * Surface contents over the guide state: kind 0 is the round action button's icon (in the
 * guide's color), kind 1 the bubble card: the guide's message and its confirm button (GuideButton).
 */
class d_2(private val state: ScreenGuideState, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> ComposeBridge.call(composer) { Icon(Icons.Filled.Info, contentDescription = null, tint = state.color) }
            else -> ComposeBridge.call(composer) {
                Column(Modifier.padding(12.dp)) {
                    Text(state.message.value)
                    AppHelpers.GuideButton(Modifier.padding(top = 8.dp), state, currentComposer, 0)
                }
            }
        }
        return Unit
    }
}

/** Restart lambdas: kind 0 recomposes GuideBubble, kind 1 GuideButton, with the same arguments. */
class b_2(private val modifier: Modifier?, private val state: ScreenGuideState, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        val flags = a0.b_2.D(changed or 1)
        if (kind == 0) AppHelpers.GuideBubble(modifier, state, composer, flags)
        else AppHelpers.GuideButton(modifier ?: Modifier, state, composer, flags)
        return Unit
    }
}

/**
 * The bubble's two state lambdas: kind 0 is its offset (the drag so far, [a] x and [b] y),
 * kind 1 its onGloballyPositioned (stores its width in [a] and its x on screen in [b]).
 */
class a_2(private val kind: Int, private val a: MutableFloatState, private val b: MutableFloatState) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNUSED_VARIABLE") val density = p1 as Density
            IntOffset(a.floatValue.roundToInt(), b.floatValue.roundToInt())
        }
        else -> {
            val coordinates = p1 as LayoutCoordinates
            a.floatValue = coordinates.size.width.toFloat()
            b.floatValue = coordinates.positionInRoot().x
            Unit
        }
    }
}

/** The effect keyed on the bubble being off screen: a long-press haptic each time it leaves the screen. */
@Suppress("UNUSED_PARAMETER")
fun e_2(offScreen: Boolean, haptics: HapticFeedback, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (offScreen) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}

/** The effect keyed on the guide's target: a new target with a message shows the guide. */
@Suppress("UNUSED_PARAMETER")
fun g_2(state: ScreenGuideState, scope: CoroutineScope, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (state.target.value != null && state.message.value.isNotEmpty()) state.isVisible.value = true
}

/**
 * The bubble's drag gesture: the drag moves it ([direction] -1 mirrors x in right-to-left
 * layouts); released off screen (shrunk by [scale]) it hides the guide, otherwise it springs back.
 */
@Suppress("UNCHECKED_CAST")
fun h_2(
    offScreen: Boolean,
    state: ScreenGuideState,
    scale: State<*>,
    direction: Int,
    dragX: MutableFloatState,
    dragY: MutableFloatState,
): Function2<Any?, Any?, Any?> {
    val block: suspend PointerInputScope.() -> Unit = {
        detectDragGestures(
            onDragEnd = {
                if (offScreen || (scale.value as Float) < 1f) state.isVisible.value = false
                dragX.floatValue = 0f
                dragY.floatValue = 0f
            },
            onDragCancel = {
                dragX.floatValue = 0f
                dragY.floatValue = 0f
            },
        ) { change, amount ->
            change.consume()
            dragX.floatValue += amount.x * direction
            dragY.floatValue += amount.y
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
