/*
 * Forwards native key events, wrapped in a KeyEventHolder, to optional callbacks for the
 * pre-dispatch and main dispatch phases.
 */
package app.keyevent

import app.render.ModifierNode

class KeyInputHandler : ModifierNode(), PendingImport {
    var onKeyEvent: ((KeyEventHolder) -> Boolean)? = null
    var onPreKeyEvent: ((KeyEventHolder) -> Boolean)? = null

    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        // A new holder is made on each call, and the result is false when no callback is set.
        return onKeyEvent?.invoke(KeyEventHolder(event)) ?: false
    }

    override fun dispatchPreKeyEvent(event: android.view.KeyEvent): Boolean {
        return onPreKeyEvent?.invoke(KeyEventHolder(event)) ?: false
    }
}
