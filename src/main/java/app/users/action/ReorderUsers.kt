/*
 * Action to move a user from one list index to another, with a Context.
 */
package app.users.action

import android.content.Context

data class ReorderUsers(val context: Context, val fromIndex: Int, val toIndex: Int) : MainAction
