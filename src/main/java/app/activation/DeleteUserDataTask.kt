package app.activation

import android.content.Context
import app.user.store.deleteUser
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase

/** Deletes the stored user with the given id, notifying the user on failure. */
internal suspend fun deleteUserData(context: Context, userId: Int) {
    val dao = AppDatabase.getDatabase(context).getUserDao()
    // A failed delete is not rethrown. The user only gets a notification, and the exception is
    // dropped.
    try {
        dao.deleteUser(userId)
    } catch (_: Exception) {
        AppHelpers.logAndNotify(context.getString(R.string.error_happen_when_deleting_the_user))
    }
}
