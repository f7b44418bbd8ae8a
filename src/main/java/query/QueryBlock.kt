package query

import androidx.sqlite.SQLiteConnection
import app.user.store.UserRepository
import app.user.store.readUserRows
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.util.Date

/**
 * Room query of the users DAO; kind 26: the users ready for activation, never activated or last
 * activated at or before [date].
 */
class QueryBlock(
    val repository: UserRepository,
    val kind: Int,
    val date: Date,
) : (SQLiteConnection) -> List<User> {
    override fun invoke(connection: SQLiteConnection): List<User> = when (kind) {
        26 -> {
            val statement = connection.prepare(
                "SELECT * FROM users WHERE lastTimeActivated IS NULL OR lastTimeActivated <= ?",
            )
            statement.bindLong(1, date.time)
            readUserRows(statement)
        }
        else -> throw IllegalArgumentException("QueryBlock: unknown kind $kind")
    }
}
