package app.products

import android.util.Log
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.database.ProdectRepository
import app.database.findBalanceId
import app.database.getProduct
import app.database.insertBalance
import app.database.insertProduct
import app.database.updateBalance
import app.database.updateProduct

/** Insert-or-update of the connected products and their balances. */
object ProductHelpers {

    /**
     * A product is matched on user, name and expiry: the stored row is updated (keeping its id),
     * otherwise the product is inserted.
     */
    @JvmStatic
    suspend fun upsertProduct(repository: ProdectRepository, product: ConnectedProdect) {
        val existing = repository.getProduct(product.name, product.userId, product.expiryAt)
        if (existing == null) {
            repository.insertProduct(product)
            Log.d("BrilerixProdectsDao", "${product.name} prodect added")
        } else {
            repository.updateProduct(product.copy(id = existing.id))
            Log.d("BrilerixProdectsDao", "${product.name} prodect updated ")
        }
    }

    /**
     * A balance of user [userId] is matched on its product, name and expiry: the stored row is
     * updated (keeping its id), otherwise the balance is inserted.
     */
    @JvmStatic
    suspend fun upsertBalance(repository: ProdectRepository, userId: Int, balance: ConnectedProdectBalance) {
        val existingId = repository.findBalanceId(balance.prodectId, balance.name, balance.expiryAt)
        if (existingId != null) {
            repository.updateBalance(balance.copy(id = existingId))
            Log.d("BrilerixProdectsDao", "prodectBalance balance updated (user $userId)")
        } else {
            repository.insertBalance(balance)
            Log.d("BrilerixProdectsDao", "prodectBalance balance added (user $userId)")
        }
    }
}
