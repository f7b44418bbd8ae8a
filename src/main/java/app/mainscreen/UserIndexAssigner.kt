/*
 * Saves the given users with their list positions as order values. Each user is copied with order
 * set to its index, and the copies are saved on the IO dispatcher.
 */
package app.mainscreen

import app.user.store.SaveAllUsersCoroutine
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.B_2

class UserIndexAssigner(
    private val users: ArrayList<User>,
    private val viewModel: MainScreenViewModel
) {

    /**
     * Only the copies change, and the third user gets order 2.
     */
    suspend fun assign() {
        // Create indexed copies
        val indexedUsers = users.mapIndexed { index, user ->
            user.copy(order = index)
        }

        val repository =
            viewModel.repositoryProvider.repository()

        withContext(
            Dispatchers.IO +
                    B_2.e()
        ) {
            SaveAllUsersCoroutine(ArrayList(indexedUsers), repository)(this)
        }
    }
}
