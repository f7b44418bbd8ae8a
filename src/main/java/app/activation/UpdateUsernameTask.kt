/*
 * Saves a copy of the stored user with the new username, then refreshes the account state on the
 * main thread; a failed save resets that state.
 */
package app.activation

import android.content.Context
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renames the stored user and refreshes the account state, resetting it on failure. */
internal suspend fun UserAccountViewModel.updateUsername(
    context: Context,
    userId: Int,
    newUsername: String,
) {
    val userRepository = AppDatabase.getDatabase(context).getUserDao()
    // An unknown id returns quietly, leaving the state unchanged.
    val userAccount = userRepository.loadUserById(userId) ?: return

    val updatedUser = userAccount.copy(username = newUsername)
    try {
        // This is set before saving, so a failed save changes it until clearAll runs.
        withContext(Dispatchers.Main) { inputNumber.value = newUsername }
        userRepository.saveUser(updatedUser)
        withContext(Dispatchers.Main) { activateNewUser() }
    } catch (e: Exception) {
        errorLogger.log("error updating username", e, null)
        withContext(Dispatchers.Main) { clearAll(false) }
    }
}
