/*
 * A single shared function object whose invoke always returns null.
 */
package ui.painter

object NullProvider : () -> Any? {

    override fun invoke(): Any? = null

}
