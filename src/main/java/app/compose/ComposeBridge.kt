package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The one bridge from compiled-Compose code (plain functions handed the composer and `$changed`
 * ints) to a real @Composable: the composable lambda is invoked with the composer it was given,
 * as the Compose compiler does (a `@Composable () -> T` is a `Function2<Composer, Int, T>` at run
 * time). Every minified Compose function in the Minified.kt files goes through here.
 */
object ComposeBridge {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> call(composer: Composer, content: @Composable () -> T): T =
        (content as Function2<Composer, Int, T>).invoke(composer, 0)

    /**
     * A content lambda (a merged lambda class or a composable lambda) as the composable type [T]
     * its callee takes; unchecked, since a checked cast to a function type tests the arity.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> content(lambda: Any?): T = lambda as T
}
