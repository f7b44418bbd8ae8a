/*
 * Wraps a compiled statement for SQL that is run only for its side effects. Bindings go straight
 * to the compiled statement, step executes it and reports no row, and reset does nothing. Every
 * method except close and reset first checks the closed flag.
 */
package sqlite

import compiled.CompiledStatement
import database.SqlConnection
import sqlerror.throwSqlError

/** Statement for SQL that yields no rows; every row accessor fails. */
class SqlArrayStatement(db: SqlConnection, sql: String) : SqlStatement(db, sql) {
    val delegate: CompiledStatement = db.compileStatement(sql)

    override fun getLong(index: Int): Long {
        throwIfClosed()
        // 21 = SQLITE_MISUSE
        throwSqlError(21, "no row")
    }

    override fun bindText(index: Int, value: String) {
        throwIfClosed()
        delegate.bindString(index, value)
    }

    override fun isNull(index: Int): Boolean {
        throwIfClosed()
        throwSqlError(21, "no row")
    }

    override fun bindNull(index: Int) {
        throwIfClosed()
        delegate.bindNull(index)
    }

    override fun getColumnName(index: Int): String {
        throwIfClosed()
        throwSqlError(21, "no row")
    }

    override fun close() {
        delegate.close()
        isClosed = true
    }

    /**
     * Returning false tells callers there is no row after a single call; each further step
     * executes the statement again.
     */
    override fun step(): Boolean {
        throwIfClosed()
        delegate.statement.execute()
        return false
    }

    override fun bindLong(index: Int, value: Long) {
        throwIfClosed()
        delegate.bindLong(index, value)
    }

    override fun getText(index: Int): String {
        throwIfClosed()
        throwSqlError(21, "no row")
    }

    override fun getColumnCount(): Int {
        throwIfClosed()
        return 0
    }

    override fun reset() {}
}
