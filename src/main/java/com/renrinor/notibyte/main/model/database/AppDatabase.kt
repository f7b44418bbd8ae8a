package com.renrinor.notibyte.main.model.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.database.ProdectRepository
import app.user.store.UserRepository

/**
 * The app's Room database (schema version 7: users, BrilerixConnectedProdects,
 * DizzyConnectedProdectsBalances). AppDatabase_Impl supplies the open delegate (tables, schema
 * check), the migrations 1 to 7 and the two DAOs; Room finds it by name when the database is built.
 */
abstract class AppDatabase : RoomDatabase() {

    /** The users DAO. */
    abstract fun getUserDao(): UserRepository

    /** The connected products and balances DAO. */
    abstract fun getProductDao(): ProdectRepository

    /** Called by the open delegate once the database is open: starts change tracking. */
    fun internalInitCore(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        performClear(false, "users", "BrilerixConnectedProdects", "DizzyConnectedProdectsBalances")
    }

    companion object {
        const val DATABASE_NAME = "app_database"

        @Volatile
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /**
         * The database of this application, built on first use with the application context and
         * reused while that application lives.
         */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            val appContext = context.applicationContext ?: context
            instance?.let { if (owner === appContext) return it }
            return synchronized(this) {
                val current = instance
                if (current != null && owner === appContext) {
                    current
                } else {
                    current?.close()
                    Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                        .build()
                        .also {
                            instance = it
                            owner = appContext
                        }
                }
            }
        }
    }
}
