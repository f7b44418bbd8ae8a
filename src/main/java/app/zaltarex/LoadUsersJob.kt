/*
 * Runs loadUsers on the IO dispatcher, suspending the caller until it finishes.
 */
package app.zaltarex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZaltaRexViewModel.loadUsersJob() {
    withContext(Dispatchers.IO) {
        loadUsers()
    }
}
