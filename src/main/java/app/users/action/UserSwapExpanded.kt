/*
 * Action carrying the user whose swap entry was expanded.
 */
package app.users.action

import com.renrinor.notibyte.v2.auth.domain.model.User

data class UserSwapExpanded(val user: User) : MainAction
