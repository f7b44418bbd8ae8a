package lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * A composable lambda kept in a static field (the runtime's ComposableLambdaImpl, whose constructor
 * is internal) with the arguments in the order app/plan's Java statics pass them: the lambda's
 * [block] (itself a compiled composable lambda), whether it is tracked, its [key]. Invoked with no
 * receiver (composer, `$changed`) or with one (a RowScope for button contents), it composes the
 * block in a group under [key]. The block is reached through ComposeBridge (an unchecked cast: a
 * checked cast to a function type tests the arity, which a composable lambda does not match).
 */
class ComposableLambdaImpl(private val block: Any, @Suppress("UNUSED_PARAMETER") tracked: Boolean, private val key: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startReplaceGroup(key)
        val result = ComposeBridge.content<Function2<Composer, Int, Any?>>(block).invoke(c, changed as Int)
        c.endReplaceGroup()
        return result
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startReplaceGroup(key)
        val result = ComposeBridge.content<Function3<Any?, Composer, Int, Any?>>(block).invoke(receiver, c, changed as Int)
        c.endReplaceGroup()
        return result
    }
}
