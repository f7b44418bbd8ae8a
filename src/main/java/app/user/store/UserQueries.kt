package app.user.store

import H5.m0
import androidx.sqlite.SQLiteConnection
import app.database.ProdectQueryAction
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.util.Date

// UserRepository operations beyond loadUserById / saveUser, and the connection steps that
// UserSyncRepository runs inside its Room transactions.

/** Inserts a user (id 0 gets a new id; an existing id has its row replaced). */
suspend fun UserRepository.insertUser(user: User) {
    m0(database, UserTransactionBlock(this, user, 2), false, true)
}

/** Deletes the user with this id. */
suspend fun UserRepository.deleteUser(id: Int) {
    m0(database, {
        val statement = prepare("DELETE FROM users WHERE id = ?")
        try {
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }, false, true)
}

/** Every stored user, in table order. */
suspend fun UserRepository.getAllUsers(): List<User> =
    m0(database, { readUserRows(prepare("SELECT * FROM users")) }, true, false)

/** A sync record: the time to store as the user's last activation, for user id [syncStatusCode]. */
data class SyncStatus(val date: Date, val syncStatusCode: Int)

/** Deletes each of [users] by id. */
fun SQLiteConnection.removeMultipleUserMetaData(repository: UserRepository, users: List<User>) {
    users.forEach { repository.deleteUpdateAdapter.e(this, it) }
}

/** Inserts each of [users]. */
fun SQLiteConnection.insertMultipleUserMetaData(repository: UserRepository, users: List<User>) {
    users.forEach { repository.insertAdapter.f(this, it) }
}

/** All users, most recently activated first. */
@Suppress("UNUSED_PARAMETER")
fun SQLiteConnection.selectAllUsersAndOrderByLastTimeActivatedDesc(repository: UserRepository): List<User> =
    readUserRows(prepare("SELECT * FROM users ORDER BY lastTimeActivated DESC"))

/** The users with this number, earliest activation first. */
@Suppress("UNUSED_PARAMETER")
fun SQLiteConnection.selectUsersByUserNumberOrderByLastTimeActivatedAsc(
    repository: UserRepository,
    userNumber: String,
): List<User> {
    val statement = prepare("SELECT * FROM users WHERE userNumber = ? ORDER BY lastTimeActivated ASC")
    statement.bindText(1, userNumber)
    return readUserRows(statement)
}

/** Stores the sync time as the last activation time of user [SyncStatus.syncStatusCode]. */
fun SQLiteConnection.insertSyncStatus(repository: UserRepository, status: SyncStatus) {
    ProdectQueryAction(repository, status.date, status.syncStatusCode).invoke(this)
}
