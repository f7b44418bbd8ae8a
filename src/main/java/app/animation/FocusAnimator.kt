@file:Suppress("ClassName")

package app.animation

import app.density.PackedOffset
import kotlinx.coroutines.CoroutineScope
import layer.Overlay
import motion.AnimationTarget
import kotlin.coroutines.Continuation

/*
 * The coroutines AnimationController launches (a lazy-list item's appearance animation): each is
 * a suspend lambda on the controller's scope, under the compiled names the controller uses.
 */

/** Fades the item in: from hidden when [startHidden], to full alpha with [target]'s spec, the overlay following; then clears Y. */
class `FocusAnimator$startAnimation$1`(
    private val startHidden: Boolean,
    private val controller: AnimationController,
    private val target: AnimationTarget,
    private val overlay: Overlay,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (startHidden) controller.scaleAnimation.snapTo(0f)
            controller.scaleAnimation.animateTo(1f, target.spec) { value ->
                overlay.setAlpha(value as Float)
                controller.config.invoke()
            }
        } finally {
            controller.setAnimatingY(false)
        }
    }
}

/** Ends a disappearance the appearance replaces: back to full alpha at once. */
class `FocusAnimator$finishAnimation$1`(
    private val controller: AnimationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scaleAnimation.snapTo(1f)
    }
}

/** Stops the placement animation: the offset back to zero. */
class `FocusAnimator$reset$1`(
    private val controller: AnimationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.offsetAnimation.snapTo(PackedOffset(0L))
    }
}

/** Stops the appearance animation: full alpha. */
class `FocusAnimator$reset$2`(
    private val controller: AnimationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scaleAnimation.snapTo(1f)
    }
}

/** Stops the disappearance animation: full alpha. */
class `FocusAnimator$reset$3`(
    private val controller: AnimationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scaleAnimation.snapTo(1f)
    }
}
