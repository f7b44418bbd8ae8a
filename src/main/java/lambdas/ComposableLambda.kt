package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * composableLambda(key, block, composer) in the argument order app/plan's Java lambdas pass: the
 * runtime's remembered composable lambda for [block] under [key] (tracked), as compiled code builds it.
 */
fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
