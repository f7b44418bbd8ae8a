/*
 * Applies schema upgrades through one Migration subclass, passing the start and end versions
 * straight to Migration. Versions 7 to 12 run in the SQLiteConnection overload and add user
 * columns and two connected-product tables. Versions 0 to 6 run in the SupportSQLiteDatabase
 * overload and reshape the workspec-related tables. The class never checks version against the
 * start and end indices, so each instance must be built with a matching trio.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

// Several migrations share this class; [version] selects which one runs.
class SchemaMigration(
    startedIndex: Int,
    endedIndex: Int,
    val version: Int,
) : Migration(startedIndex, endedIndex) {
    /**
     * Statements in a branch run in order and none is guarded, so an exception from one stops the
     * rest of that branch. Any version outside 7 to 12 is handed to the base implementation.
     */
    override fun migrate(connection: SQLiteConnection) {
        when (version) {
            7 -> {
                // SQLite needs a non-null default to add a NOT NULL column to a table that may
                // already hold rows, so every existing user receives this literal balance text.
                val balanceType = "ALTER TABLE `users` ADD COLUMN `balance` TEXT NOT NULL DEFAULT '00 DA'"
                connection.execSQL(balanceType)
            }

            8 -> {
                // SQLite's ALTER TABLE adds one column per statement, which is why the three user
                // columns are three separate statements, each defaulting to 'unknown'.
                val connectionTypeSql =
                    "ALTER TABLE `users` ADD COLUMN `connectionType` TEXT NOT NULL DEFAULT 'unknown'"
                val activationTimeSql =
                    "ALTER TABLE `users` ADD COLUMN `activationTime` TEXT NOT NULL DEFAULT 'unknown'"
                val statusSql =
                    "ALTER TABLE `users` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'unknown'"
                connection.execSQL(connectionTypeSql)
                connection.execSQL(activationTimeSql)
                connection.execSQL(statusSql)

                // IF NOT EXISTS keeps this step from failing when the table is already present.
                // Table and column names here must match the entity definitions exactly, because
                // Room validates the schema after migrating.
                val createBrilerixConnectedProdectsTableSql =
                    "CREATE TABLE IF NOT EXISTS `BrilerixConnectedProdects` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`userId` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`periodAmount` INTEGER NOT NULL, " +
                            "`periodUnit` TEXT NOT NULL, " +
                            "`expiryAt` TEXT NOT NULL)"
                // prodectId declares no foreign key, so removing a product row leaves its balance
                // rows in place. isUltimated is INTEGER, the column type Room uses for Boolean
                // fields.
                val createDizzyConnectedProdectsBalancesTableSql =
                    "CREATE TABLE IF NOT EXISTS `DizzyConnectedProdectsBalances` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`prodectId` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`isUltimated` INTEGER NOT NULL, " +
                            "`currentAmount` INTEGER NOT NULL, " +
                            "`totalAmount` INTEGER NOT NULL, " +
                            "`unit` TEXT NOT NULL, " +
                            "`expiryAt` TEXT NOT NULL)"

                connection.execSQL(createBrilerixConnectedProdectsTableSql)
                connection.execSQL(createDizzyConnectedProdectsBalancesTableSql)
            }

            9 -> {
                // These four columns follow the version 8 pattern of NOT NULL with an 'unknown'
                // default, so users that existed before the upgrade read that string.
                val firstName =
                    "ALTER TABLE `users` ADD COLUMN `officialFirstName` TEXT NOT NULL DEFAULT 'unknown'"
                val lastName =
                    "ALTER TABLE `users` ADD COLUMN `officialLastName` TEXT NOT NULL DEFAULT 'unknown'"
                val ratePlane =
                    "ALTER TABLE `users` ADD COLUMN `ratePlane` TEXT NOT NULL DEFAULT 'unknown'"
                val pukCode =
                    "ALTER TABLE `users` ADD COLUMN `pukCode` TEXT NOT NULL DEFAULT 'unknown'"
                connection.execSQL(firstName)
                connection.execSQL(lastName)
                connection.execSQL(ratePlane)
                connection.execSQL(pukCode)
            }

            10 -> {
                // Both token columns default to 0, so existing users start with a zero update time
                // and a zero expireIn.
                val tokenUpdateTime =
                    "ALTER TABLE `users` ADD COLUMN `tokenUpdateTime` INTEGER NOT NULL DEFAULT 0"
                val tokenExpired = "ALTER TABLE `users` ADD COLUMN `expireIn` INTEGER NOT NULL DEFAULT 0"

                connection.execSQL(tokenUpdateTime)
                connection.execSQL(tokenExpired)
            }

            11 -> {
                // Unlike the earlier columns this one is nullable, so no placeholder is needed and
                // existing users get NULL.
                val photoProfileUrl = "ALTER TABLE `users` ADD COLUMN `photoProfile` TEXT DEFAULT NULL"
                connection.execSQL(photoProfileUrl)
            }

            12 -> {
                // order is an SQL keyword, so the backticks around the column name are required
                // here and in any later statement that uses it.
                val order = "ALTER TABLE `users` ADD COLUMN `order` INTEGER DEFAULT NULL"
                connection.execSQL(order)
            }

            else -> super.migrate(connection)
        }
    }

    override fun migrate(connection: SupportSQLiteDatabase) {
        when (version) {
            0 -> {
                // The new table is keyed by work_spec_id and cascades updates and deletes from
                // WorkSpec, so its rows follow their work spec.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (" +
                            "`work_spec_id` TEXT NOT NULL, " +
                            "`system_id` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`work_spec_id`), " +
                            "FOREIGN KEY(`work_spec_id`) " +
                            "REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                // Each alarmInfo row's alarm_id is copied into system_id before the drop below.
                // Reversing the order would lose the ids.
                connection.execSQL(
                    "INSERT INTO SystemIdInfo(work_spec_id, system_id) " +
                            "SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo",
                )
                connection.execSQL("DROP TABLE IF EXISTS alarmInfo")

                // OR IGNORE skips any row that would violate a constraint on worktag, so each
                // workspec gets its worker class name as a tag without aborting the migration.
                connection.execSQL(
                    "INSERT OR IGNORE INTO worktag(tag, work_spec_id) " +
                            "SELECT worker_class_name AS tag, id AS work_spec_id " +
                            "FROM workspec",
                )
            }

            1 -> {
                // Only rows with state outside 2, 3 and 5, a pending -1 and a nonzero interval are
                // reset. For example, state 0 with interval 900000 changes from -1 to 0, while the
                // same row with state 2 keeps -1.
                connection.execSQL(
                    "UPDATE workspec SET schedule_requested_at=0 " +
                            "WHERE state NOT IN (2, 3, 5) " +
                            "AND schedule_requested_at=-1 " +
                            "AND interval_duration<>0",
                )
            }

            2 -> {
                // Two statements, one column each, so existing workspec rows get -1 in both
                // trigger delay columns.
                connection.execSQL(
                    "ALTER TABLE workspec ADD COLUMN " +
                            "`trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1",
                )
                connection.execSQL(
                    "ALTER TABLE workspec ADD COLUMN " +
                            "`trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1",
                )
            }

            3 -> {
                // progress is a NOT NULL BLOB, so every inserted row must carry a value, and rows
                // are removed with their WorkSpec through the cascade.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `WorkProgress` (" +
                            "`work_spec_id` TEXT NOT NULL, " +
                            "`progress` BLOB NOT NULL, " +
                            "PRIMARY KEY(`work_spec_id`), " +
                            "FOREIGN KEY(`work_spec_id`) " +
                            "REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )
            }

            4 -> {
                // IF NOT EXISTS lets this index step succeed even if an index with this name
                // already exists.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS " +
                            "`index_WorkSpec_period_start_time` " +
                            "ON `workspec` (`period_start_time`)",
                )
            }

            5 -> {
                connection.execSQL(
                    "ALTER TABLE workspec ADD COLUMN " +
                            "`run_in_foreground` INTEGER NOT NULL DEFAULT 0",
                )
            }

            6 -> {
                // Like version 5, this adds a single NOT NULL column whose default of 0 fills
                // every existing workspec row.
                connection.execSQL(
                    "ALTER TABLE workspec ADD COLUMN " +
                            "`out_of_quota_policy` INTEGER NOT NULL DEFAULT 0",
                )
            }

            else -> super.migrate(connection)
        }
    }
}
