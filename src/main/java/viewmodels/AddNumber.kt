package viewmodels

import app.activation.PhaseBackCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The add-number screen's names (ActionInvoker, LambdaWrapper, SwipeActionLambda): one class, app.activation.ActivationViewModel. */
typealias AddNumberViewModel = app.activation.ActivationViewModel
typealias AddNumberStep = app.activation.ActivationViewModel.Step

/** Back on the add-number screen past its first step: one step back (PhaseBackCoroutine). */
class AddNumberTask(private val viewModel: AddNumberViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PhaseBackCoroutine(viewModel)
}
