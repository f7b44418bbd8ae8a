/*
 * Holds the database and one shared instance of each adapter. Loading a user and saving one both
 * run through u0_2.m0 against that database.
 */
package app.user.store

import H5.u0_2
import Q2.C_2
import com.google.android.gms.common.api.internal.a_2
import com.renrinor.notibyte.v2.auth.domain.model.User
import lookup.UserIdCallable

class UserRepository(val database : C_2){
    val helper = a_2()
    val insertAdapter = UserInsertAdapter(this)
    val deleteUpdateAdapter = DeleteUpdateAdapter(0)
    val updateAdapter = UserUpdateAdapter(this)

    suspend fun loadUserById(id: Int) : User? {
        return u0_2.m0(database, UserIdCallable(id, this, 3), true, false)
    }

    suspend fun saveUser(user: User) {
        // Saving uses kind 0 of UserTransactionBlock, which routes to the update adapter.
        u0_2.m0(database, UserTransactionBlock(this, user, 0), false, true)
    }
}
