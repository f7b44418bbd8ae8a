package storage

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as runSql

/** Runs one SQL statement that returns no rows on [connection]. */
fun execSQL(connection: SQLiteConnection, sql: String) {
    connection.runSql(sql)
}
