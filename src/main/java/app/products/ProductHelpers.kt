/*
 * Static entry points that hand a connected product, or a balance with its user id, unchanged to
 * the repository's upsert extensions, so Java callers can reach these suspend calls.
 */
package app.products

import app.brilerix.upsertBalance
import app.brilerix.upsertProduct
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.database.ProdectRepository

/** Insert-or-update of the connected products and their balances (BrilerixProductHelpers' upserts). */
object ProductHelpers {

    @JvmStatic
    suspend fun upsertProduct(repository: ProdectRepository, product: ConnectedProdect) =
        repository.upsertProduct(product)

    /**
     * The user id is passed through as given; this method neither checks nor changes it.
     */
    @JvmStatic
    suspend fun upsertBalance(repository: ProdectRepository, userId: Int, balance: ConnectedProdectBalance) =
        repository.upsertBalance(userId, balance)
}
