package database

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import compiled.CompiledStatement

/** An open SupportSQLite database as the sqlite adapter classes use it. */
class SqlConnection(val db: SupportSQLiteDatabase) : AutoCloseable {
    fun compileStatement(sql: String): CompiledStatement = CompiledStatement(db.compileStatement(sql))

    fun query(query: SupportSQLiteQuery): Cursor = db.query(query)

    fun inTransaction(): Boolean = db.inTransaction()

    /** BEGIN DEFERRED */
    fun beginDeferred() = db.beginTransactionReadOnly()

    /** BEGIN IMMEDIATE */
    fun beginImmediate() = db.beginTransactionNonExclusive()

    /** BEGIN EXCLUSIVE */
    fun beginExclusive() = db.beginTransaction()

    /** Marks the current transaction to be committed when it ends. */
    fun commit() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()

    override fun close() = db.close()
}
