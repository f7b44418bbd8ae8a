/*
 * Immutable snapshot of the activation screen; changes are made with copy, as
 * activateNotifyCoroutine does for isNotifiableAfterWeek.
 */
package app.activation2

import com.renrinor.notibyte.v2.auth.domain.model.User

data class ActivateTowGbScreenState(
    val isLoading: Boolean,
    val isLessThanWeak: Boolean,
    val nextActivationTime: String,
    val timeRemaining: String,
    val isNotifiableAfterWeek: Boolean,
    val user: User?,
    val balance: Double,
    val offers: List<Any>,
    val dialogsState: UserApiClient,
)
