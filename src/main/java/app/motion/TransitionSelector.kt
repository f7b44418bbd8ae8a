/*
 * Chooses between a normal and a pop transition for a content change. Kind 0 returns an
 * EnterTransition for the target entry, and any other kind returns an ExitTransition for the
 * source entry. Each provider's result is cast, so a provider that returns the wrong transition
 * type throws ClassCastException.
 */
package app.motion

import androidx.compose.animation.AnimatedContentTransitionScope
import app.navigation.NavBackStackEntry
import app.navigation.hierarchy
import androidx.compose.runtime.MutableState
import app.transition.EnterTransition
import app.transition.ExitTransition

internal class TransitionSelector(
    private val navigator: ComposeNavigator,
    private val popTransition: (AnimatedContentTransitionScope<*>) -> Any?,
    private val transition: (AnimatedContentTransitionScope<*>) -> Any?,
    private val isPopping: MutableState<Any?>,
    private val kind: Int,
) : (AnimatedContentTransitionScope<*>) -> Any {

    override fun invoke(change: AnimatedContentTransitionScope<*>): Any {
        return when (kind) {
            0 -> {
                val destination = (change.to() as NavBackStackEntry).destination as ComposeNavigator.Destination
                // The pop provider is used when either the navigator reports a pop in progress or
                // the local isPopping flag is set; the normal one runs only when both are false.
                // The hierarchy walk runs on both paths before the provider is called.
                if (!(navigator.popInProgress.value as Boolean) && !(isPopping.value as Boolean)) {
                    visitHierarchy(destination)
                    transition(change) as EnterTransition
                } else {
                    visitHierarchy(destination)
                    popTransition(change) as EnterTransition
                }
            }
            else -> {
                val destination = (change.from() as NavBackStackEntry).destination as ComposeNavigator.Destination
                if (!(navigator.popInProgress.value as Boolean) && !(isPopping.value as Boolean)) {
                    visitHierarchy(destination)
                    transition(change) as ExitTransition
                } else {
                    visitHierarchy(destination)
                    popTransition(change) as ExitTransition
                }
            }
        }
    }
}

// Walks the destination's hierarchy without using what it finds
internal fun visitHierarchy(destination: ComposeNavigator.Destination) {
    for (entry in hierarchy(destination)) {
        when (entry) {
            is ComposeNavigator.Destination -> {}
            is GraphDestination -> {}
        }
    }
}
