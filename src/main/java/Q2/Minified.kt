@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q2

import androidx.room.DatabaseConfiguration
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Room runtime under its minified names.
typealias C_2 = RoomDatabase
typealias a_2 = DatabaseConfiguration
typealias B_2 = RoomDatabase.MigrationContainer

/** assertNotMainThread */
fun RoomDatabase.a() = assertNotMainThread()

/** assertNotSuspendingTransaction */
fun RoomDatabase.b() = assertNotSuspendingTransaction()

/** MigrationContainer.migrations: start version -> (end version -> migration) */
val RoomDatabase.MigrationContainer.a: Map<Int, Map<Int, Migration>> get() = getMigrations()

/** DatabaseConfiguration.allowDestructiveMigrationOnDowngrade */
val DatabaseConfiguration.l: Boolean get() = allowDestructiveMigrationOnDowngrade

/** DatabaseConfiguration.requireMigration */
val DatabaseConfiguration.k_2: Boolean get() = requireMigration

/**
 * The entity adapters (R8 merged Room's EntityInsertAdapter and EntityDeleteOrUpdateAdapter):
 * a subclass gives the SQL in [b] and binds one entity in [a]; [f] inserts, [e] (also [handle],
 * [save]) runs the delete or update and returns the number of rows it changed.
 */
abstract class c_2<T> {
    /** Binds [entity] to the statement's placeholders. */
    abstract fun a(statement: SQLiteStatement, entity: T)

    /** The statement's SQL. */
    abstract fun b(): String

    private val inserter = object : EntityInsertAdapter<T>() {
        override fun createQuery(): String = b()
        override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)
    }

    private val deleterOrUpdater = object : EntityDeleteOrUpdateAdapter<T>() {
        override fun createQuery(): String = b()
        override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)
    }

    /** insert */
    fun f(connection: SQLiteConnection, entity: T) = inserter.insert(connection, entity)

    /** handle (delete or update); the count of rows changed */
    fun e(connection: SQLiteConnection, entity: T): Int = deleterOrUpdater.handle(connection, entity)

    fun handle(connection: SQLiteConnection, entity: T): Int = e(connection, entity)

    fun save(connection: SQLiteConnection, entity: T): Int = e(connection, entity)
}

/** DatabaseConfiguration.migrationNotRequiredFrom: start versions that need no migration. */
val DatabaseConfiguration.m: Set<Int>? get() = migrationNotRequiredFrom

/** The holder (internal in Room) of the database its open helper opened: set once opened. */
class x_2 {
    @JvmField var g: b3.a_2? = null
}

/** SharedSQLiteStatement: a statement whose SQL [f] gives, compiled on database [A]. */
abstract class H_2(@JvmField val A: RoomDatabase) {
    abstract fun f(): String
}
