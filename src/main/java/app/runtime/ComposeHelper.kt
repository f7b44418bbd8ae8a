@file:Suppress("UNCHECKED_CAST")

package app.runtime

import a0.MutableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import app.compose.ComposeBridge

/** Runtime helpers the compiled Java code of app.ui.layout calls. */
object ComposeHelper {
    /** A mutable state holding [value]. */
    @JvmStatic
    fun <T> rememberState(value: T): MutableStateHolder<T> = MutableStateHolder(value)

    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = a0.b_2.D(flags)

    /** CompositionLocalProvider(values) { content() }. */
    @JvmStatic
    fun provideContent(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val c = content as Function2<Composer, Int, Unit>
        ComposeBridge.call(composer) { CompositionLocalProvider(*values) { c.invoke(currentComposer, 0) } }
    }
}
