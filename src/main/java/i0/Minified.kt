@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Minified names of androidx.compose.runtime.internal (composable lambdas).

/**
 * ComposableLambdaImpl under its minified name, with the minified argument order
 * (block, tracked, key). The runtime's own implementation does the work: this class only holds it,
 * so a d_2 is a real composable lambda (Function2..Function21 over the composer) for the
 * composables it is handed to.
 */
class d_2 private constructor(private val impl: ComposableLambdaImpl) : ComposableLambda by impl {
    constructor(block: Any, tracked: Boolean, key: Int) : this(ComposableLambdaImpl(key, tracked, block))

    /** Replaces the block (a recomposition with a new lambda instance invalidates the readers). */
    fun update(block: Any) = impl.update(block)
}

object e_2 {
    /**
     * rememberComposableLambda(key, tracked = true, block): the lambda is kept in the slot table
     * and its block refreshed on every composition.
     */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): d_2 {
        val remembered = composer.rememberedValue()
        val lambda = if (remembered is d_2) {
            remembered
        } else {
            d_2(block, true, key).also { composer.updateRememberedValue(it) }
        }
        lambda.update(block)
        return lambda
    }
}
