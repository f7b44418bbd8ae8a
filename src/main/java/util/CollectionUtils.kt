package util

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

object CollectionUtils {
    /** Readies a freshly created database: removes stale full-text sync triggers (Room's step). */
    @JvmStatic
    fun prepareConnection(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }
}
