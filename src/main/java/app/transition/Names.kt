package app.transition

// Compose animation's content transitions under the names app.transition gives them.

typealias EnterTransition = androidx.compose.animation.EnterTransition
typealias ExitTransition = androidx.compose.animation.ExitTransition
typealias SizeTransform = androidx.compose.animation.SizeTransform

/**
 * The content change's transform (ContentTransform): [Transition] builds it from the enter and exit
 * transitions, the target's z offset and the size transform.
 */
typealias Transition = androidx.compose.animation.ContentTransform

// sizeTransform is typed Any? so this factory does not clash with ContentTransform's own constructor.
fun Transition(enter: EnterTransition, exit: ExitTransition, targetOffset: Float, sizeTransform: Any?): Transition =
    androidx.compose.animation.ContentTransform(enter, exit, targetOffset, sizeTransform as SizeTransform?)
