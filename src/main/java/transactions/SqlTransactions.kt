package transactions

import connection.TransactionScope

/** How a transaction begins: BEGIN DEFERRED, IMMEDIATE or EXCLUSIVE. */
enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** A connection that runs blocks in transactions. */
interface SqlTransactions {
    suspend fun inTransaction(): Boolean

    suspend fun <R> transaction(mode: TransactionMode, block: suspend TransactionScope.() -> R): R
}
