/*
 * Writes a balance on the given connection, inserting it when mode is 0 and handing it to
 * balanceSaver otherwise.
 */
package app.database

import androidx.sqlite.SQLiteConnection

class ProdectSaveAction(val repository: ProdectRepository, val product: ConnectedProdectBalance, val mode: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(conn: SQLiteConnection) {
        when (mode) {
            0 -> repository.balanceInsert.insert(conn, product)
            else -> repository.balanceSaver.handle(conn, product)
        }
    }
}
