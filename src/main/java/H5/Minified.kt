package H5

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Merged statics; here: Room's DBUtil.performSuspending (run [block] on a connection of [db],
 * read-only or not, in a transaction or not).
 */
class u0_2 {
    companion object {
        @JvmStatic
        suspend fun <R> m0(
            db: RoomDatabase,
            block: SQLiteConnection.() -> R,
            isReadOnly: Boolean,
            inTransaction: Boolean,
        ): R = performSuspending(db, isReadOnly, inTransaction) { connection -> block(connection) }
    }
}

/** Room's DBUtil.performSuspending; [block] runs with the connection as receiver. */
suspend fun <R> m0(
    db: RoomDatabase,
    block: SQLiteConnection.() -> R,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): R = u0_2.m0(db, block, isReadOnly, inTransaction)
