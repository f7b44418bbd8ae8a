package sqlite

import androidx.sqlite.SQLiteStatement
import database.SqlConnection
import sqlerror.throwSqlError

/**
 * A driver-API statement over a SupportSQLite database. By default a statement has no row to read
 * and takes only the bindings its subclass handles.
 */
abstract class SqlStatement(val db: SqlConnection, val sql: String) : SQLiteStatement {
    protected var isClosed: Boolean = false

    protected fun throwIfClosed() {
        // 21 = SQLITE_MISUSE
        if (isClosed) throwSqlError(21, "statement is closed")
    }

    override fun bindDouble(index: Int, value: Double) {
        throwIfClosed()
        throwSqlError(21, "double bindings are not taken by this statement")
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        throwIfClosed()
        throwSqlError(21, "blob bindings are not taken by this statement")
    }

    override fun clearBindings() {
        throwIfClosed()
    }

    override fun getDouble(index: Int): Double {
        throwIfClosed()
        throwSqlError(21, "no row")
    }

    override fun getBlob(index: Int): ByteArray {
        throwIfClosed()
        throwSqlError(21, "no row")
    }

    override fun getColumnType(index: Int): Int {
        throwIfClosed()
        throwSqlError(21, "no row")
    }
}
