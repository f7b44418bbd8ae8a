/*
 * Builds a new repository over the given database on each invoke. An instanceType of 0 yields a
 * UserRepository, and any other value yields a ProdectRepository.
 */
package app.database

import app.user.store.UserRepository
import callback.ActionCallback
import com.renrinor.notibyte.main.model.database.AppDatabase_Impl

class DatabaseSupplier(database: AppDatabase_Impl, instanceType: Int) :
    ActionCallback {
    private val instanceType = instanceType
    private val database = database
    override fun invoke(): Any? {
        return if (this.instanceType.equals(0)) UserRepository(
            database,
        ) else ProdectRepository(database)
    }
}
