/*
 * Binds entity fields into one of three SQL statements chosen by kind: 0 deletes a user by id, 1
 * updates a connected-product row, and any other value updates a balance row. b() returns the SQL
 * text and a() fills its placeholders by 1-based position, so a change to one needs the same
 * change to the other.
 */
package app.user.store

import a3.*
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import com.renrinor.notibyte.v2.auth.domain.model.User

class DeleteUpdateAdapter(val kind: Int) : Q2.c_2<Any?>() {
    /**
     * The entity must be of the class that kind expects (User, ConnectedProdect or
     * ConnectedProdectBalance), otherwise the cast throws ClassCastException.
     */
    override fun a(statement: a3.c_2, entity: Any?) {
        when (kind) {
            0 -> {
                statement.f(1, (entity as User).id.toLong())
            }
            1 -> {
                val model = entity as ConnectedProdect
                statement.f(1, model.id)
                statement.f(2, model.userId.toLong())
                statement.R(3, model.name)
                statement.R(4, model.description)
                statement.f(5, model.periodAmount)
                statement.R(6, model.periodUnit)
                statement.R(7, model.expiryAt)
                // Position 8 is the WHERE id, so the row is found by the model's id while position
                // 1 sets id to that same value.
                statement.f(8, model.id)
            }
            else -> {
                val entityBalance = entity as ConnectedProdectBalance
                val id = entityBalance.id.toLong()
                statement.f(1, id)
                statement.f(2, entityBalance.prodectId)
                statement.R(3, entityBalance.name)
                // The boolean is stored as the integer 1 or 0.
                statement.f(4, (if (entityBalance.isUltimated) 1 else 0).toLong())
                statement.f(5, entityBalance.currentAmount.toLong())
                statement.f(6, entityBalance.totalAmount)
                statement.R(7, entityBalance.unit)
                statement.R(8, entityBalance.expiryAt)
                statement.f(9, id)
            }
        }
    }

    override fun b(): String {
        return when (kind) {
            0 -> "DELETE FROM `users` WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `BrilerixConnectedProdects` SET `id` = ?,`userId` = ?,`name` = ?,`description` = ?,`periodAmount` = ?,`periodUnit` = ?,`expiryAt` = ? WHERE `id` = ?"
            else -> "UPDATE OR ABORT `DizzyConnectedProdectsBalances` SET `id` = ?,`prodectId` = ?,`name` = ?,`isUltimated` = ?,`currentAmount` = ?,`totalAmount` = ?,`unit` = ?,`expiryAt` = ? WHERE `id` = ?"
        }
    }
}
