/*
 * Main-screen action naming the user to delete, together with a Context.
 */
package app.users.action

import android.content.Context
import com.renrinor.notibyte.v2.auth.domain.model.User

data class DeleteUser(val context: Context, val user: User) : MainAction
