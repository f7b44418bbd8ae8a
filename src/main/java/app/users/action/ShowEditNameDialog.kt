/*
 * Action asking to open the rename dialog for the given user.
 */
package app.users.action

import com.renrinor.notibyte.v2.auth.domain.model.User

data class ShowEditNameDialog(val user: User) : MainAction
