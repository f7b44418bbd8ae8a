package app.keyevent

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Compose's KeyInputModifierNode under the name KeyInputHandler gives it: the node receives the
 * platform key events through [dispatchKeyEvent] / [dispatchPreKeyEvent].
 */
interface PendingImport : KeyInputModifierNode {
    fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean
    fun dispatchPreKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = dispatchKeyEvent(event.nativeKeyEvent)
    override fun onPreKeyEvent(event: KeyEvent): Boolean = dispatchPreKeyEvent(event.nativeKeyEvent)
}
