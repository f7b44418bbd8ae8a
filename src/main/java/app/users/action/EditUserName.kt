/*
 * Action carrying a new name for a user, where the user may be null.
 */
package app.users.action

import android.content.Context
import com.renrinor.notibyte.v2.auth.domain.model.User

data class EditUserName(val context: Context, val user: User?, val newName: String) : MainAction
