package app.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The animated error row's content (ContentSlot's AnimatedVisibility body): the field's message
 * as AuthAnimatedSlot draws it; variants 0 and 2 the e-mail message, the others the password one.
 */
class AnimatedErrorMessage(val state: AuthScreenState, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer as Composer) { AuthAnimatedSlot(state, variant)(scope as AnimatedVisibilityScope) }
        return Unit
    }
}
