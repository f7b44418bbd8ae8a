/*
 * Defines the schema of the three entity tables and Room's bookkeeping table, and checks an opened
 * database against that schema. createAllTables builds the tables and stores the identity hash,
 * and dropAllTables removes the entity tables. onCreate and onOpen pass the connection on to other
 * helpers. onValidateSchema rebuilds the expected column layout of each table and compares it with
 * what is read from the connection. The CREATE statements and the expected layouts describe the
 * same columns, so a change to one must be matched in the other.
 */
package app.database

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import com.renrinor.notibyte.main.model.database.AppDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import provider.FontProviderLookup
import storage.execSQL
import table.TableColumn
import util.CollectionUtils

/**
 * Passes schema version 7 and two hashes to the base delegate. The first hash is the same string
 * that createAllTables writes into room_master_table, so the two must change together.
 */
class DatabaseOpenCallback(database: AppDatabase_Impl) :
    RoomOpenDelegate(7, "30edac9f06a3bf2a5055515b513d8724",
        "7fd4c7cf4ae97c8c91790c803f2a03be") {
    /**
     * The generated database whose internalInitCore is run each time the database is opened.
     */
    private val database = database
    /**
     * Every statement uses IF NOT EXISTS, so a table that already exists is left untouched instead
     * of making the call fail. The columns of such a table are then only checked by
     * onValidateSchema.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // When an insert omits a column that has a DEFAULT, the column takes that value; for
        // example, a users row inserted without balance stores '00 DA'. The column name `order` is
        // wrapped in backticks because ORDER is an SQL keyword.
        execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `userNumber` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `balance` TEXT NOT NULL DEFAULT '00 DA', `connectionType` TEXT NOT NULL DEFAULT 'unknown', `activationTime` TEXT NOT NULL DEFAULT 'unknown', `status` TEXT NOT NULL DEFAULT 'unknown', `officialFirstName` TEXT NOT NULL DEFAULT 'unknown', `officialLastName` TEXT NOT NULL DEFAULT 'unknown', `ratePlane` TEXT NOT NULL DEFAULT 'unknown', `pukCode` TEXT NOT NULL DEFAULT 'unknown', `lastTimeActivated` INTEGER, `tokenUpdateTime` INTEGER NOT NULL DEFAULT 0, `expireIn` INTEGER NOT NULL DEFAULT 0, `photoProfile` TEXT, `order` INTEGER)",
        )
        // The columns match the fields of BrilerixConnectedProdects one to one, and id is filled
        // by AUTOINCREMENT.
        execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `BrilerixConnectedProdects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `periodAmount` INTEGER NOT NULL, `periodUnit` TEXT NOT NULL, `expiryAt` TEXT NOT NULL)",
        )
        // The columns match the fields of DizzyConnectedProdectsBalances, and its Boolean
        // isUltimated is kept in an INTEGER column.
        execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `DizzyConnectedProdectsBalances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prodectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isUltimated` INTEGER NOT NULL, `currentAmount` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `unit` TEXT NOT NULL, `expiryAt` TEXT NOT NULL)",
        )
        execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash instead of adding a second row.
        execSQL(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30edac9f06a3bf2a5055515b513d8724')",
        )
    }

    /**
     * Drops only the three entity tables. room_master_table is left in place and is overwritten by
     * the next createAllTables.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        execSQL(connection, "DROP TABLE IF EXISTS `users`")
        execSQL(connection, "DROP TABLE IF EXISTS `BrilerixConnectedProdects`")
        execSQL(connection, "DROP TABLE IF EXISTS `DizzyConnectedProdectsBalances`")
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        this.database.internalInitCore(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onCreate(connection: SQLiteConnection) {
        // Runs only when the database is first created, not on later opens, so setup needed on
        // every open belongs in onOpen.
        CollectionUtils.prepareConnection(connection)
    }

    /**
     * Checks the tables in the order users, BrilerixConnectedProdects,
     * DizzyConnectedProdectsBalances and returns at the first mismatch. Tables after a mismatch
     * are never read, and the failure message names only the mismatched table.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each entry maps a column name to its expected type, default and nullability, and the key
        // must equal the name given inside its TableColumn.
        val usersColumns = LinkedHashMap<String, TableInfo.Column>()
        usersColumns.put(
            "id",
            TableColumn(1, 1, "id", "INTEGER", null, true),
        )
        usersColumns.put(
            "username",
            TableColumn(0, 1, "username", "TEXT", null, true),
        )
        usersColumns.put(
            "userNumber",
            TableColumn(0, 1, "userNumber", "TEXT", null, true),
        )
        usersColumns.put(
            "accessToken",
            TableColumn(0, 1, "accessToken", "TEXT", null, true),
        )
        usersColumns.put(
            "refreshToken",
            TableColumn(0, 1, "refreshToken", "TEXT", null, true),
        )
        usersColumns.put(
            "balance",
            TableColumn(0, 1, "balance", "TEXT", "'00 DA'", true),
        )
        usersColumns.put(
            "connectionType",
            TableColumn(0, 1, "connectionType", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "activationTime",
            TableColumn(0, 1, "activationTime", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "status",
            TableColumn(0, 1, "status", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "officialFirstName",
            TableColumn(0, 1, "officialFirstName", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "officialLastName",
            TableColumn(0, 1, "officialLastName", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "ratePlane",
            TableColumn(0, 1, "ratePlane", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "pukCode",
            TableColumn(0, 1, "pukCode", "TEXT", "'unknown'", true),
        )
        usersColumns.put(
            "lastTimeActivated",
            TableColumn(0, 1, "lastTimeActivated", "INTEGER", null, false),
        )
        usersColumns.put(
            "tokenUpdateTime",
            TableColumn(0, 1, "tokenUpdateTime", "INTEGER", "0", true),
        )
        usersColumns.put(
            "expireIn",
            TableColumn(0, 1, "expireIn", "INTEGER", "0", true),
        )
        usersColumns.put(
            "photoProfile",
            TableColumn(0, 1, "photoProfile", "TEXT", null, false),
        )
        usersColumns.put(
            "order",
            TableColumn(0, 1, "order", "INTEGER", null, false),
        )
        // The two empty sets mean no foreign keys and no indices are expected, which matches the
        // CREATE statement. Adding either one to the table requires adding it here as well.
        val usersInfo = TableInfo("users", usersColumns, LinkedHashSet(), LinkedHashSet())
        val usersExisting = FontProviderLookup.readTableSchema(connection, "users")
        // On a mismatch, the message prints the expected layout and the found layout. For example,
        // a users table missing photoProfile lists that column only under Expected.
        if (usersInfo != usersExisting) return ValidationResult(
            false,
            "users(com.renrinor.notibyte.v2.auth.domain.model.User).\n" + " Expected:\n" + usersInfo + "\n" + " Found:\n" + usersExisting,
        )
        val brilerixConnectedProdectsColumns = LinkedHashMap<String, TableInfo.Column>()
        brilerixConnectedProdectsColumns.put(
            "id",
            TableColumn(1, 1, "id", "INTEGER", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "userId",
            TableColumn(0, 1, "userId", "INTEGER", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "name",
            TableColumn(0, 1, "name", "TEXT", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "description",
            TableColumn(0, 1, "description", "TEXT", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "periodAmount",
            TableColumn(0, 1, "periodAmount", "INTEGER", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "periodUnit",
            TableColumn(0, 1, "periodUnit", "TEXT", null, true),
        )
        brilerixConnectedProdectsColumns.put(
            "expiryAt",
            TableColumn(0, 1, "expiryAt", "TEXT", null, true),
        )
        val brilerixConnectedProdectsInfo = TableInfo(
            "BrilerixConnectedProdects",
            brilerixConnectedProdectsColumns,
            LinkedHashSet(),
            LinkedHashSet(),
        )
        val brilerixConnectedProdectsExisting =
            FontProviderLookup.readTableSchema(connection, "BrilerixConnectedProdects")
        // Reached only when the users table matched.
        if (brilerixConnectedProdectsInfo != brilerixConnectedProdectsExisting) return ValidationResult(
            false,
            "BrilerixConnectedProdects(com.renrinor.notibyte.main.model.database.BrilerixConnectedProdects).\n" + " Expected:\n" + brilerixConnectedProdectsInfo + "\n" + " Found:\n" + brilerixConnectedProdectsExisting,
        )
        val brilerixConnectedProdectsBalancesColumns = LinkedHashMap<String, TableInfo.Column>()
        brilerixConnectedProdectsBalancesColumns.put(
            "id",
            TableColumn(1, 1, "id", "INTEGER", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "prodectId",
            TableColumn(0, 1, "prodectId", "INTEGER", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "name",
            TableColumn(0, 1, "name", "TEXT", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "isUltimated",
            TableColumn(0, 1, "isUltimated", "INTEGER", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "currentAmount",
            TableColumn(0, 1, "currentAmount", "INTEGER", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "totalAmount",
            TableColumn(0, 1, "totalAmount", "INTEGER", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "unit",
            TableColumn(0, 1, "unit", "TEXT", null, true),
        )
        brilerixConnectedProdectsBalancesColumns.put(
            "expiryAt",
            TableColumn(0, 1, "expiryAt", "TEXT", null, true),
        )
        // The table name must be the same string used in the CREATE statement and in the
        // readTableSchema call below.
        val brilerixConnectedProdectsBalancesInfo = TableInfo(
            "DizzyConnectedProdectsBalances",
            brilerixConnectedProdectsBalancesColumns,
            LinkedHashSet(),
            LinkedHashSet(),
        )
        val brilerixConnectedProdectsBalancesExisting =
            FontProviderLookup.readTableSchema(connection, "DizzyConnectedProdectsBalances")
        if (brilerixConnectedProdectsBalancesInfo != brilerixConnectedProdectsBalancesExisting) return ValidationResult(
            false,
            "DizzyConnectedProdectsBalances(com.renrinor.notibyte.main.model.database.DizzyConnectedProdectsBalances).\n" + " Expected:\n" + brilerixConnectedProdectsBalancesInfo + "\n" + " Found:\n" + brilerixConnectedProdectsBalancesExisting,
        )
        // A true result with a null message is returned only when all three tables matched.
        return ValidationResult(true, null)
    }
}
