package app.activation

import H5.m0
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.user.store.UserRepository
import app.user.store.insertUser
import com.renrinor.notibyte.v2.auth.domain.model.User

// The steps userSaveCoroutine runs on the users table, inside one transaction.

/** The number a user is stored under (users.userNumber). */
val User.phoneNumber: String get() = userNumber

/**
 * Runs [block] on this database: in one write transaction when [inTransaction] (Room's
 * withTransaction, which the DAO calls inside it join), otherwise as it is. [readOnly] is the
 * caller's statement that the block does not write.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun <R> RoomDatabase.runTransaction(readOnly: Boolean, inTransaction: Boolean, block: suspend () -> R): R =
    if (inTransaction) withTransaction { block() } else block()

/** True when a user with this number is stored. */
suspend fun UserRepository.isExistBlock(phoneNumber: String): Boolean =
    m0(database, {
        val statement = prepare("SELECT EXISTS(SELECT 1 FROM users WHERE userNumber = ?)")
        try {
            statement.bindText(1, phoneNumber)
            statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }, true, false)

/**
 * Writes [user] over the stored row of its number (the update adapter, by id; a user without an
 * id takes the stored row's).
 */
suspend fun UserRepository.updateBlock(user: User) {
    val storedId = if (user.id != 0) user.id else m0(database, {
        val statement = prepare("SELECT id FROM users WHERE userNumber = ? LIMIT 1")
        try {
            statement.bindText(1, user.userNumber)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }, true, false)
    saveUser(user.copy(id = storedId))
}

/** Inserts [user] as a new row; [replace] false: an id of 0 gets a new id. */
@Suppress("UNUSED_PARAMETER")
suspend fun UserRepository.saveBlock(user: User, replace: Boolean) = insertUser(user)
