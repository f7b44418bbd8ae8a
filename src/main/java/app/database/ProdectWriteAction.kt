package app.database

import androidx.sqlite.SQLiteConnection

/**
 * Captures one entity and a mode, and performs a single write through the repository when given a
 * connection.
 */
class ProdectWriteAction(daoHandler: ProdectRepository, nodeValue: BrilerixConnectedProdects, mode: Int) :
    (SQLiteConnection) -> Unit {
    private val mode = mode
    private val daoHandler = daoHandler
    private val nodeValue = nodeValue
    override fun invoke(connection: SQLiteConnection) {
        // Mode 0 goes through the insert adapter, any other mode through the save adapter.
        if (this.mode == 0) {
            this.daoHandler.prodectInsert
                .insert(connection, this.nodeValue)
        } else {
            this.daoHandler.prodectSaver
                .save(connection, this.nodeValue)
        }
    }
}
