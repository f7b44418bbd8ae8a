package user

/**
 * The users DAO that AppDatabase_Impl builds: UserRepository is the written implementation
 * (adapters and queries over the database it is given).
 */
typealias UserRepository_Impl = app.user.store.UserRepository
