package auth

import app.user.store.UserRepository
import com.renrinor.notibyte.main.model.database.AppDatabase

/** The users DAO under the name AuthViewModel reads it by. */
internal fun AppDatabase.userRepository(): UserRepository = getUserDao()
