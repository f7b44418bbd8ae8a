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

        /** listOf(element): a one-element list (for j9). */
        @JvmStatic
        fun k0(element: Any?): List<Any?> = listOf(element)

        /** stringResource(id) in the composition of [composer]. */
        @JvmStatic
        fun H(id: Int, composer: androidx.compose.runtime.Composer): String =
            app.compose.ComposeBridge.call(composer) { androidx.compose.ui.res.stringResource(id) }

        /** The text of a UI-state message (app.resource.stringResource) in the composition of [composer]. */
        @JvmStatic
        fun H(message: app.resource.StringResource, composer: androidx.compose.runtime.Composer): String =
            app.compose.ComposeBridge.call(composer) { app.resource.stringResource(message) }
    }
}

/** Room's DBUtil.performSuspending; [block] runs with the connection as receiver. */
suspend fun <R> m0(
    db: RoomDatabase,
    block: SQLiteConnection.() -> R,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): R = u0_2.m0(db, block, isReadOnly, inTransaction)
