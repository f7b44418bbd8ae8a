package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda kept in a static field (the runtime's ComposableLambdaImpl, built through its
 * public factory composableLambdaInstance) with the arguments in the order app/plan's Java statics
 * pass them: the lambda's [block], whether it is [tracked], its [key]. Invoked with no receiver
 * (composer, `$changed`) or with one (a RowScope for button contents).
 */
class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, changed as Int)

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(receiver, composer as Composer, changed as Int)
}
