/*
 * Looks up a single user on a Room SQLite connection by id, mapping the rows through readUserRows.
 */
package lookup

import androidx.sqlite.SQLiteConnection
import app.user.store.UserRepository
import app.user.store.readUserRows
import com.renrinor.notibyte.v2.auth.domain.model.User

/** Room query of the users DAO; kind 3: the user with [id], or null. */
class UserIdCallable(
    val id: Int,
    val repository: UserRepository,
    val kind: Int,
) : (SQLiteConnection) -> User? {
    override fun invoke(connection: SQLiteConnection): User? = when (kind) {
        // Only kind 3 is handled; any other kind throws IllegalArgumentException.
        3 -> {
            val statement = connection.prepare("SELECT * FROM users WHERE id = ?")
            // SQLite parameters are 1-based, so index 1 binds the single placeholder.
            statement.bindLong(1, id.toLong())
            // firstOrNull gives the first mapped row, or null when no row matches.
            readUserRows(statement).firstOrNull()
        }
        else -> throw IllegalArgumentException("UserIdCallable: unknown kind $kind")
    }
}
