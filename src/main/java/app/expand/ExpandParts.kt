package app.expand

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/*
 * Pieces the detail screen's compiled lambdas (app/expand) name in this package.
 */

/**
 * LazyListScope.item with a composable lambda in its compiled form (i0.d_2, or a
 * (scope, composer, changed) function).
 */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<*, *, *, *>) =
    item(key, contentType, asComposable<@Composable LazyItemScope.() -> Unit>(content))

/** LazyListScope.items with a composable item lambda built by the compiled code (i0.d_2). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: i0.d_2) =
    items(count, key, contentType, asComposable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/**
 * A composable lambda object (i0.d_2, a ComposableLambda: Function2..Function21) as the composable
 * function type [T]. An `as` cast would go through Kotlin's function-arity check, which reads a
 * ComposableLambda as arity 2 and throws; the unchecked generic cast leaves a plain checkcast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T

/**
 * The invitation form's list (showInviteMembers): one item, the form (InvitationContent), as
 * MainScreenLambda kind 0 builds it; [kind] 0 is the only kind.
 */
class InviteMembersListContent(
    private val invitationState: androidx.compose.runtime.MutableState<*>,
    private val invitedNumber: androidx.compose.runtime.MutableState<*>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val viewModel: app.viewmodel.InvitationViewModel?,
    private val context: android.content.Context,
    private val action: com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val content = InvitationContent(invitationState, invitedNumber, scope, viewModel, context, action)
        listScope.item(content = i0.d_2(content, true, -334372585))
    }
}

/**
 * Sends the invitation typed in [invitedNumber] on behalf of the number of [action]:
 * UserAccountViewModel.sendInvitation, whose answer opens the invitation dialog.
 */
class SubmitInvitation(
    private val viewModel: app.activation.UserAccountViewModel?,
    private val context: android.content.Context,
    private val action: com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction?,
    private val invitedNumber: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val vm = viewModel ?: return
        val screen = action ?: return
        val invited = (invitedNumber.value as? String).orEmpty().replace(" ", "").replace("\n", "")
        if (invited.isEmpty()) return
        vm.sendInvitation(context, screen.number, invited, screen.id, null)
    }
}
