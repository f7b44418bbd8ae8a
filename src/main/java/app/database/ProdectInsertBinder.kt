/*
 * Binds entity fields into Room insert statements for one of two tables, chosen by mode: 0 targets
 * the connected prodect table and any other value targets the balance table. createQuery supplies
 * the INSERT OR REPLACE text, and bind fills its placeholders by position, so each branch's
 * indexes must follow that query's column order. The entity is cast to the type the mode expects,
 * so passing the other type throws ClassCastException.
 */
package app.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class ProdectInsertBinder(val mode: Int): EntityInsertAdapter<Any>() {
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (mode) {
            0 -> {
                val typedEntity = entity as ConnectedProdect
                // Position 1 also goes through nullif(?, 0), so an id of 0 lets the table generate
                // one.
                statement.bindLong(1, typedEntity.id.toLong())
                statement.bindLong(2, typedEntity.userId.toLong())
                statement.bindText(3, typedEntity.name)
                statement.bindText(4, typedEntity.description)
                statement.bindLong(5, typedEntity.periodAmount.toLong())
                statement.bindText(6, typedEntity.periodUnit)
                statement.bindText(7, typedEntity.expiryAt)
            }

            else -> {
                val typedEntity = entity as ConnectedProdectBalance
                // An id of 0 becomes NULL through nullif(?, 0), so a new row gets a generated
                // id; a stored balance keeps its own.
                statement.bindLong(1, typedEntity.id.toLong())
                statement.bindLong(2, typedEntity.prodectId.toLong())
                statement.bindText(3, typedEntity.name)
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(4, if (typedEntity.isUltimated) 1 else 0)
                statement.bindLong(5, typedEntity.currentAmount.toLong())
                statement.bindLong(6, typedEntity.totalAmount.toLong())
                statement.bindText(7, typedEntity.unit)
                statement.bindText(8, typedEntity.expiryAt)
            }
        }
    }

    override fun createQuery(): String {
        return when (mode) {
            // With OR REPLACE, a row that conflicts on a unique key is deleted and replaced
            // instead of failing the insert.
            0 -> "INSERT OR REPLACE INTO `BrilerixConnectedProdects` (`id`,`userId`,`name`,`description`,`periodAmount`,`periodUnit`,`expiryAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `DizzyConnectedProdectsBalances` (`id`,`prodectId`,`name`,`isUltimated`,`currentAmount`,`totalAmount`,`unit`,`expiryAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        }
    }
}
