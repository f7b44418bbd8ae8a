/*
 * Supplies the insert-or-replace SQL for a full users row and binds a User's 18 fields to its
 * placeholders in column order. An existing row with the same id is replaced rather than raising a
 * conflict.
 */
package app.user.store

import a3.*
import com.renrinor.notibyte.v2.auth.domain.model.User

class UserInsertAdapter(val repository: UserRepository) : Q2.c_2<User>() {
    override fun a(statement: a3.c_2, entity: User) {
        // The SQL wraps this value in nullif(?, 0), so an id of 0 reaches the column as NULL, not
        // 0.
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
        // Each nullable field is checked first, and the null case gets its own call at the same
        // position, so all 18 positions are filled.
        if (lastTimeActivated == null) {
            statement.c(14)
        } else {
            statement.f(14, lastTimeActivated)
        }
        statement.f(15, entity.tokenUpdateTime)
        // The Int is widened to Long; order at position 18 is widened the same way.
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
    }

    override fun b(): String {
        return "INSERT OR REPLACE INTO `users` (`id`,`username`,`userNumber`,`accessToken`,`refreshToken`,`balance`,`connectionType`,`activationTime`,`status`,`officialFirstName`,`officialLastName`,`ratePlane`,`pukCode`,`lastTimeActivated`,`tokenUpdateTime`,`expireIn`,`photoProfile`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
}
