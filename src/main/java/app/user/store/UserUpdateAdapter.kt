/*
 * Supplies the update SQL for a full users row and binds a User's fields to its 19 placeholders:
 * the 18 SET columns in order, then the id for the WHERE clause. With OR ABORT, a constraint
 * violation aborts the statement and rolls back its changes. If no row has that id, nothing
 * changes.
 */
package app.user.store

import a3.*
import com.renrinor.notibyte.v2.auth.domain.model.User

class UserUpdateAdapter(val repository: UserRepository) : Q2.c_2<User>() {
    override fun a(statement: a3.c_2, entity: User) {
        // Position 1 writes the same id that the WHERE clause matches, so the key itself stays
        // unchanged.
        statement.f(1, entity.id.toLong())
        statement.R(2, entity.username)
        statement.R(3, entity.userNumber)
        statement.R(4, entity.accessToken)
        statement.R(5, entity.refreshToken)
        statement.R(6, entity.balance)
        statement.R(7, entity.connectionType)
        statement.R(8, entity.activationTime)
        statement.R(9, entity.status)
        statement.R(10, entity.officialFirstName)
        statement.R(11, entity.officialLastName)
        statement.R(12, entity.ratePlane)
        statement.R(13, entity.pukCode)
        // the date is stored as epoch milliseconds
        val lastTimeActivated: Long? = entity.lastTimeActivated?.time
        // A null date takes a separate call at position 14 instead of a number.
        if (lastTimeActivated == null) {
            statement.c(14)
        } else {
            statement.f(14, lastTimeActivated)
        }
        statement.f(15, entity.tokenUpdateTime)
        statement.f(16, entity.expireIn.toLong())
        val photoProfile = entity.photoProfile
        if (photoProfile == null) {
            statement.c(17)
        } else {
            statement.R(17, photoProfile)
        }
        val order = entity.order
        if (order == null) {
            statement.c(18)
        } else {
            statement.f(18, order.toLong())
        }
        // This binding must come last because the WHERE placeholder follows the whole SET list.
        statement.f(19, entity.id.toLong())
    }

    override fun b(): String {
        return "UPDATE OR ABORT `users` SET `id` = ?,`username` = ?,`userNumber` = ?,`accessToken` = ?,`refreshToken` = ?,`balance` = ?,`connectionType` = ?,`activationTime` = ?,`status` = ?,`officialFirstName` = ?,`officialLastName` = ?,`ratePlane` = ?,`pukCode` = ?,`lastTimeActivated` = ?,`tokenUpdateTime` = ?,`expireIn` = ?,`photoProfile` = ?,`order` = ? WHERE `id` = ?"
    }
}
