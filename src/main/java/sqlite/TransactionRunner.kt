/*
 * Runs transactions and single statements on a SqliteDatabase. transaction delegates to
 * runTransaction, and withStatement prepares a statement through the driver and closes it once the
 * block returns or throws.
 */
package sqlite

import connection.StatementProvider
import connection.TransactionScope
import androidx.sqlite.SQLiteConnection
import transactions.SqlTransactions
import transactions.TransactionMode

class TransactionRunner(private val driver: SqliteDatabase) : SqlTransactions, StatementProvider {
    override suspend fun inTransaction(): Boolean {
        return driver.db.inTransaction()
    }

    override suspend fun <R> transaction(mode: TransactionMode, block: suspend TransactionScope.() -> R): R {
        return runTransaction(mode, block)
    }

    override suspend fun <R> withStatement(sql: String, block: (SqlStatement) -> R): R {
        return driver.prepare(sql).use { statement ->
            block(statement)
        }
    }

    suspend fun <R> runTransaction(mode: TransactionMode, block: suspend TransactionScope.() -> R): R {
        val database = driver.db
        database.inTransaction()
        // BEGIN runs before the try, so the endTransaction in finally only runs for a transaction
        // that was started.
        when (mode) {
            TransactionMode.DEFERRED -> database.beginDeferred()
            TransactionMode.IMMEDIATE -> database.beginImmediate()
            TransactionMode.EXCLUSIVE -> database.beginExclusive()
        }
        try {
            // Commit happens only after the block returns; if the block throws, commit is skipped
            // and finally still ends the transaction.
            return block(TransactionScope(1, this)).also {
                database.commit()
            }
        } finally {
            database.endTransaction()
            database.inTransaction()
        }
    }

    override fun getDriver(): SQLiteConnection {
        return driver
    }
}
