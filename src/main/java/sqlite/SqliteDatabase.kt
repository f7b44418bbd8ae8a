/*
 * Adapts an SqlConnection to androidx SQLiteConnection and chooses a statement class for each SQL
 * text.
 */
package sqlite

import database.SqlConnection
import androidx.sqlite.SQLiteConnection

class SqliteDatabase(
    val db: SqlConnection,
) : SQLiteConnection {

    override fun prepare(sql: String): SqlStatement {
        val trimmed = sql.trim()
        // The first three letters of the trimmed SQL, uppercased, decide. PRA, SEL and WIT (for
        // example " select 1") get SqliteStatement with empty binding arrays; anything else, or
        // text under three characters, gets SqlArrayStatement.
        return when (when (if (trimmed.length >= 3) trimmed.substring(startIndex = 0, endIndex = 3).uppercase() else "") {
            "PRA", "SEL", "WIT" -> false
            else -> true
        }) {
            false -> SqliteStatement(db, sql).apply {
                bindingTypes = IntArray(0)
                longBindings = LongArray(0)
                doubleBindings = DoubleArray(0)
                stringBindings = arrayOfNulls<String>(0)
                blobBindings = arrayOfNulls<ByteArray>(0)
            }
            true -> SqlArrayStatement(db, sql)
        }
    }

    override fun close() {
        db.close()
    }
}
