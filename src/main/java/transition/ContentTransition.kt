package transition

/** A view transition under way; [holder] holds who finishes it (DispatchRunnable kind 2, at the animation's end). */
class ContentTransition(@JvmField val holder: TransitionHolder)

/** Holds the [finisher] of a transition (a [TransitionFinisher]). */
class TransitionHolder(@JvmField val finisher: Any)

/** Completes a transition once its view has left the container. */
fun interface TransitionFinisher {
    fun finish(transition: ContentTransition)
}
