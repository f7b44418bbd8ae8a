/*
 * Wraps an Android KeyEvent so that equality, hashing and text output all delegate to the wrapped
 * native event.
 */
package app.keyevent

class KeyEventHolder(val nativeKeyEvent: android.view.KeyEvent) {

    override fun equals(other: Any?): Boolean =
        other is KeyEventHolder && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
