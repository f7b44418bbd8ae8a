package connection

import androidx.sqlite.SQLiteConnection
import sqlite.SqlStatement

/** A connection that prepares statements for a block and closes them after. */
interface StatementProvider {
    suspend fun <R> withStatement(sql: String, block: (SqlStatement) -> R): R

    fun getDriver(): SQLiteConnection
}

/** What a transaction block runs with: its nesting [depth] and the connection's statements. */
class TransactionScope(val depth: Int, val provider: StatementProvider) {
    suspend fun <R> withStatement(sql: String, block: (SqlStatement) -> R): R = provider.withStatement(sql, block)
}
