/*
 * Builds the animation for a navigation content change and keeps a float offset for each back
 * stack entry id in the shared map. Successive changes stack forward on navigation and backward on
 * pops. Changes whose source entry is not currently visible get no enter or exit animation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.motion

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import app.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.transition.EnterTransition
import app.transition.ExitTransition
import app.transition.SizeTransform
import app.transition.Transition

internal class TransitionEntryMapper(
    private val offsetMap: MutableObjectFloatMap<String>,
    private val stateHolder: ComposeNavigator,
    private val enterProvider: (AnimatedContentTransitionScope<*>) -> EnterTransition,
    private val exitProvider: (AnimatedContentTransitionScope<*>) -> ExitTransition,
    private val sizeTransformProvider: (AnimatedContentTransitionScope<*>) -> SizeTransform?,
    private val visibleEntries: State<Any?>,
    private val isPopping: MutableState<Any?>,
) : (AnimatedContentTransitionScope<*>) -> Transition {

    override fun invoke(change: AnimatedContentTransitionScope<*>): Transition {
        return if ((visibleEntries.value as List<*>).contains(change.from())) {
            val fromId = (change.from() as NavBackStackEntry).id
            // A source id seen for the first time is seeded at 0 in the map.
            val index = offsetMap.findKeyIndex(fromId)
            val offset = if (index >= 0) {
                offsetMap.values[index]
            } else {
                offsetMap[fromId] = 0f
                0f
            }
            val toId = (change.to() as NavBackStackEntry).id
            // For example, from offset 2 a forward change gives 3, a pop flagged by either the
            // navigator or the local state gives 1, and a change to the same id keeps 2.
            val absoluteTargetOffset =
                if (toId == fromId) offset
                else offset + if ((stateHolder.popInProgress.value as Boolean) || (isPopping.value as Boolean)) -1f else 1f
            // Stored under the target id so the next change starts from this offset.
            offsetMap[toId] = absoluteTargetOffset
            Transition(
                enter = enterProvider(change),
                exit = exitProvider(change),
                targetOffset = absoluteTargetOffset,
                sizeTransform = sizeTransformProvider(change),
            )
        } else {
            EnterTransition.None togetherWith ExitTransition.None
        }
    }
}
