/*
 * Action asking to open the delete dialog for the given user.
 */
package app.users.action

import com.renrinor.notibyte.v2.auth.domain.model.User

data class ShowDeleteUserDialog(val user: User) : MainAction
