package provider

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

object FontProviderLookup {
    /** The schema of [tableName] as the database holds it. */
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, tableName: String): TableInfo =
        TableInfo.read(connection, tableName)
}
