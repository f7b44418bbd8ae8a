/*
 * Runs one write for a user on a connection. Kind 0 updates, 1 uses the delete adapter (built with
 * kind 0, so it deletes by id), and anything else inserts or replaces.
 */
package app.user.store

import a3.a_2
import com.renrinor.notibyte.v2.auth.domain.model.User

class UserTransactionBlock(
    val repository: UserRepository,
    val user: User,
    val kind: Int,
) : (a_2) -> Unit {
    override fun invoke(connection: a_2) {
        when (kind) {
            0 -> repository.updateAdapter.e(connection, user)
            1 -> repository.deleteUpdateAdapter.e(connection, user)
            else -> repository.insertAdapter.f(connection, user)
        }
    }
}
