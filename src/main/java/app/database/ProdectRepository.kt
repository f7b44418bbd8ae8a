/*
 * Gives access to a Room database's connected prodects by holding one insert binder and one
 * DeleteUpdateAdapter per table. Saving passes the repository itself to ProductHelpers.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.products.ProductHelpers
import app.user.store.DeleteUpdateAdapter

class ProdectRepository(val database: RoomDatabase) {

    val prodectInsert = ProdectInsertBinder(0)
    val balanceInsert = ProdectInsertBinder(1)
    val prodectSaver = DeleteUpdateAdapter(1)
    val balanceSaver = DeleteUpdateAdapter(2)

    suspend fun findProdectId(userId: Int, name: String, expiryAt: String): Int? {
        // Runs as a read-only call outside a transaction, and the Any? result is cast back to
        // Int?.
        return performSuspending(database, true, false, ProdectQueryAction(name, userId, expiryAt, 0)) as Int?
    }

    suspend fun saveProdect(product: ConnectedProdect) {
        return ProductHelpers.upsertProduct(this, product)
    }

    suspend fun saveBalance(userId: Int, product: ConnectedProdectBalance) {
        return ProductHelpers.upsertBalance(this, userId, product)
    }
}
