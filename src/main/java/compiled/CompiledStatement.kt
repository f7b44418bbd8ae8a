/*
 * Wraps a SupportSQLiteStatement made by SqlConnection.compileStatement; every bind, clear and
 * close call forwards unchanged to it.
 */
package compiled

import androidx.sqlite.db.SupportSQLiteStatement

/** A statement compiled on a SupportSQLite database; [statement] runs it. */
class CompiledStatement(val statement: SupportSQLiteStatement) : AutoCloseable {
    /**
     * Parameter indexes start at 1, as in SQLite.
     */
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
    fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
    fun bindNull(index: Int) = statement.bindNull(index)
    fun clearBindings() = statement.clearBindings()
    /**
     * Closing releases the underlying statement, so it can't be run afterwards.
     */
    override fun close() = statement.close()
}
