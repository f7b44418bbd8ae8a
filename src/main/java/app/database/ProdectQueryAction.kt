/*
 * Runs one of three actions on a SQLite connection, chosen by mode: find the id of a user's
 * prodect by name and expiry, load that whole row, or write a user's last activation time. The
 * shared fields hold differently typed values per mode. The first constructor stores two strings
 * for modes 0 and 1, and the second stores a repository and a Date with mode fixed at 2. invoke
 * casts the values back and closes each prepared statement in finally, even when a step throws.
 */
package app.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.user.store.UserRepository
import java.util.Date

class ProdectQueryAction : Function1<SQLiteConnection, Any?> {

    /**
     * Holds the name String in modes 0 and 1, or the UserRepository in mode 2.
     */
    val nameOrDao: Any
    val userId: Int
    val expiryOrTime: Any
    val mode: Int

    /**
     * With any mode other than 0 or 1, invoke takes the update branch, and casting the expiry
     * string to Date throws ClassCastException.
     */
    constructor(name: String, userId: Int, expiryAt: String, mode: Int) {
        this.mode = mode
        this.userId = userId
        nameOrDao = name
        expiryOrTime = expiryAt
    }

    // Updates the user's last activation time.
    constructor(userDao: UserRepository, newActivationTime: Date, userId: Int) {
        mode = 2
        nameOrDao = userDao
        expiryOrTime = newActivationTime
        this.userId = userId
    }

    override fun invoke(connection: SQLiteConnection): Any? {
        return when (mode) {
            0 -> {
                val name = nameOrDao as String
                val expiryAt = expiryOrTime as String
                val statement = connection.prepare("SELECT id FROM BrilerixConnectedProdects WHERE userId = ? AND name = ? AND expiryAt = ? ")
                try {
                    statement.bindLong(1, userId.toLong())
                    statement.bindText(2, name)
                    statement.bindText(3, expiryAt)
                    // Only the first matching row counts, and the result is null when no row
                    // matches or its id is NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val name = nameOrDao as String
                val expiryAt = expiryOrTime as String
                val statement = connection.prepare("SELECT * FROM BrilerixConnectedProdects WHERE userId = ? AND name = ? AND expiryAt = ?")
                try {
                    statement.bindLong(1, userId.toLong())
                    statement.bindText(2, name)
                    statement.bindText(3, expiryAt)
                    // Indexes are resolved by name before stepping, so a missing column throws
                    // before any row is read.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val userIdColumn = getColumnIndexOrThrow(statement, "userId")
                    val nameColumn = getColumnIndexOrThrow(statement, "name")
                    val descriptionColumn = getColumnIndexOrThrow(statement, "description")
                    val periodAmountColumn = getColumnIndexOrThrow(statement, "periodAmount")
                    val periodUnitColumn = getColumnIndexOrThrow(statement, "periodUnit")
                    val expiryAtColumn = getColumnIndexOrThrow(statement, "expiryAt")
                    // Only the first matching row is mapped, and a miss yields null.
                    if (statement.step()) {
                        ConnectedProdect(
                            id = statement.getLong(idColumn).toInt(),
                            userId = statement.getLong(userIdColumn).toInt(),
                            name = statement.getText(nameColumn),
                            description = statement.getText(descriptionColumn),
                            periodAmount = statement.getLong(periodAmountColumn).toInt(),
                            periodUnit = statement.getText(periodUnitColumn),
                            expiryAt = statement.getText(expiryAtColumn)
                        )
                    } else null
                } finally {
                    statement.close()
                }
            }
            else -> {
                val lastTimeActivated = expiryOrTime as Date
                val statement = connection.prepare("UPDATE users SET lastTimeActivated= ?  WHERE id = ?")
                try {
                    // The Date is stored as epoch milliseconds, so a Date 1000 ms after the epoch
                    // is written as 1000.
                    statement.bindLong(1, lastTimeActivated.time)
                    statement.bindLong(2, userId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                // Unit gives this branch a value for the Any? result.
                Unit
            }
        }
    }
}
