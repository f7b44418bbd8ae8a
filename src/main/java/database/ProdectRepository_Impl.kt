package database

/**
 * The products DAO that AppDatabase_Impl builds: ProdectRepository is the written implementation
 * (insert binders, update adapters and queries over the database it is given).
 */
typealias ProdectRepository_Impl = app.database.ProdectRepository
