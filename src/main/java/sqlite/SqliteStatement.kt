/*
 * Implements a driver-API statement that runs a row-returning query against SqlConnection. The
 * bind methods store typed values in parallel arrays indexed by parameter number, where 1 is the
 * first and slot 0 is never read. The first step or read turns those arrays into arguments, runs
 * db.query and caches the cursor. Getters then read the cursor's current row. reset drops the
 * cursor so the next step runs the query again. After close, throwIfClosed makes most calls fail
 * with code 21.
 */
package sqlite

import android.database.Cursor
import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLITE_DATA_TEXT
import androidx.sqlite.db.SimpleSQLiteQuery
import database.SqlConnection
import sqlerror.throwSqlError

/**
 * Statement for SQL that yields rows (SELECT, PRAGMA, WITH): bindings are kept until the first
 * step, which runs the query; the rows are then read one step at a time.
 */
class SqliteStatement(db: SqlConnection, sql: String) : SqlStatement(db, sql) {
    /**
     * All five arrays have the same length. bindingTypes[i] says which one holds parameter i's
     * value. Rebinding an index to another type leaves the old value in the other array, but that
     * value is ignored.
     */
    var bindingTypes: IntArray = IntArray(0)
    var longBindings: LongArray = LongArray(0)
    var doubleBindings: DoubleArray = DoubleArray(0)
    var stringBindings: Array<String?> = arrayOfNulls(0)
    var blobBindings: Array<ByteArray?> = arrayOfNulls(0)

    private var cursor: Cursor? = null

    private fun bind(index: Int, type: Int) {
        throwIfClosed()
        // Grows every array to index+1. For example, bindLong(3, x) on empty arrays gives size 4.
        // Unbound slots keep type 0, which rows() turns into null.
        if (bindingTypes.size <= index) {
            val size = index + 1
            bindingTypes = bindingTypes.copyOf(size)
            longBindings = longBindings.copyOf(size)
            doubleBindings = doubleBindings.copyOf(size)
            stringBindings = stringBindings.copyOf(size)
            blobBindings = blobBindings.copyOf(size)
        }
        // Binding after the query has run does not change the cached cursor. The new value applies
        // only after reset.
        bindingTypes[index] = type
    }

    override fun bindLong(index: Int, value: Long) {
        bind(index, SQLITE_DATA_INTEGER)
        longBindings[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        bind(index, SQLITE_DATA_FLOAT)
        doubleBindings[index] = value
    }

    override fun bindText(index: Int, value: String) {
        bind(index, SQLITE_DATA_TEXT)
        stringBindings[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        bind(index, SQLITE_DATA_BLOB)
        blobBindings[index] = value
    }

    override fun bindNull(index: Int) {
        bind(index, SQLITE_DATA_NULL)
    }

    /**
     * Drops every binding but leaves an open cursor in place.
     */
    override fun clearBindings() {
        throwIfClosed()
        bindingTypes = IntArray(0)
        longBindings = LongArray(0)
        doubleBindings = DoubleArray(0)
        stringBindings = arrayOfNulls(0)
        blobBindings = arrayOfNulls(0)
    }

    /** The query's cursor, run with the current bindings (indexes from 1) on first use. */
    private fun rows(): Cursor = cursor ?: run {
        // Size is bindingTypes.size-1 because slot 0 is skipped. For example, bindLong(1,5) and
        // bindText(2,"a") give size 3 and args [5, "a"]. With no bindings, maxOf keeps the size at
        // 0.
        val args = Array<Any?>(maxOf(bindingTypes.size - 1, 0)) { i ->
            val index = i + 1
            when (bindingTypes[index]) {
                SQLITE_DATA_INTEGER -> longBindings[index]
                SQLITE_DATA_FLOAT -> doubleBindings[index]
                SQLITE_DATA_TEXT -> stringBindings[index]
                SQLITE_DATA_BLOB -> blobBindings[index]
                else -> null
            }
        }
        // Caches the cursor, so later calls read the same result until reset or close.
        db.query(SimpleSQLiteQuery(sql, args)).also { cursor = it }
    }

    /** The cursor on a current row. */
    private fun row(index: Int): Cursor {
        throwIfClosed()
        val rows = rows()
        // Reading before the first step, or after step returned false, fails. A getter called
        // before step still runs the query first.
        if (rows.isBeforeFirst || rows.isAfterLast) throwSqlError(21, "no row")
        // Code 25 is SQLite's range error, used for a column outside 0 until columnCount.
        if (index < 0 || index >= rows.columnCount) throwSqlError(25, "column index out of range")
        return rows
    }

    override fun step(): Boolean {
        throwIfClosed()
        // The first call moves onto the first row. Past the last row it returns false.
        return rows().moveToNext()
    }

    override fun getLong(index: Int): Long = row(index).getLong(index)

    override fun getDouble(index: Int): Double = row(index).getDouble(index)

    override fun getText(index: Int): String = row(index).getString(index)

    override fun getBlob(index: Int): ByteArray = row(index).getBlob(index)

    override fun isNull(index: Int): Boolean = row(index).isNull(index)

    override fun getColumnType(index: Int): Int = when (row(index).getType(index)) {
        Cursor.FIELD_TYPE_INTEGER -> SQLITE_DATA_INTEGER
        Cursor.FIELD_TYPE_FLOAT -> SQLITE_DATA_FLOAT
        Cursor.FIELD_TYPE_STRING -> SQLITE_DATA_TEXT
        Cursor.FIELD_TYPE_BLOB -> SQLITE_DATA_BLOB
        else -> SQLITE_DATA_NULL
    }

    override fun getColumnCount(): Int {
        throwIfClosed()
        // Runs the query if needed but does not require a current row.
        return rows().columnCount
    }

    override fun getColumnName(index: Int): String {
        throwIfClosed()
        return rows().getColumnName(index)
    }

    /** Ends the current run; the next step runs the query again with the bindings. */
    override fun reset() {
        throwIfClosed()
        // Closing here makes the next step run the query again with the current bindings.
        cursor?.close()
        cursor = null
    }

    override fun close() {
        // Can be called more than once: the cursor is closed only the first time, and isClosed
        // stays true.
        if (!isClosed) {
            cursor?.close()
            cursor = null
        }
        isClosed = true
    }
}
