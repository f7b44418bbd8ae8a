package app.database

import androidx.room.util.performSuspending

// The ProdectRepository queries and writes, each run on a Room connection through the
// repository's actions (ProdectQueryAction, ProdectWriteAction, ProdectSaveAction).

/** The product of [userId] with this name and expiry, or null. */
suspend fun ProdectRepository.getProduct(name: String, userId: Int, expiryAt: String): ConnectedProdect? =
    performSuspending(database, true, false, ProdectQueryAction(name, userId, expiryAt, 1)) as ConnectedProdect?

/** Inserts a product (id 0 gets a new id; an existing id has its row replaced). */
suspend fun ProdectRepository.insertProduct(product: ConnectedProdect) {
    performSuspending(database, false, true, ProdectWriteAction(this, product, 0))
}

/** Updates the product row with the product's id. */
suspend fun ProdectRepository.updateProduct(product: ConnectedProdect) {
    performSuspending(database, false, true, ProdectWriteAction(this, product, 1))
}

/** Inserts a balance (id 0 gets a new id). */
suspend fun ProdectRepository.insertBalance(balance: ConnectedProdectBalance) {
    performSuspending(database, false, true, ProdectSaveAction(this, balance, 0))
}

/** Updates the balance row with the balance's id. */
suspend fun ProdectRepository.updateBalance(balance: ConnectedProdectBalance) {
    performSuspending(database, false, true, ProdectSaveAction(this, balance, 1))
}

/** The id of the balance row of [prodectId] with this name and expiry, or null. */
suspend fun ProdectRepository.findBalanceId(prodectId: Int, name: String, expiryAt: String): Int? =
    performSuspending(database, true, false) { connection ->
        val statement = connection.prepare(
            "SELECT id FROM DizzyConnectedProdectsBalances WHERE prodectId = ? AND name = ? AND expiryAt = ?",
        )
        try {
            statement.bindLong(1, prodectId.toLong())
            statement.bindText(2, name)
            statement.bindText(3, expiryAt)
            if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
        } finally {
            statement.close()
        }
    }
