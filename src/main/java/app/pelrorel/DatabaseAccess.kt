package app.pelrorel

import app.user.store.UserRepository
import com.renrinor.notibyte.main.model.database.AppDatabase

/** The users DAO under the name the profile view model calls it by. */
internal fun AppDatabase.userRepository(): UserRepository = getUserDao()
