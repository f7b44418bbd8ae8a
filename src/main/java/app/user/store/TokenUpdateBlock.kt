/*
 * Writes a user's new token values and expiry fields to the users row with the given id, as a
 * function applied to a database connection.
 */
package app.user.store

import a3.*

class TokenUpdateBlock(
    val expireIn: Int,
    val tokenUpdateTime: Long,
    val accessToken: String,
    val refreshToken: String,
    val id: Int,
) : (a_2) -> Unit {
    override fun invoke(connection: a_2) {
        val statement = connection.k0("UPDATE users SET expireIn = ? , tokenUpdateTime = ? , accessToken = ?, refreshToken = ? WHERE id = ?")
        try {
            statement.f(1, expireIn.toLong())
            statement.f(2, tokenUpdateTime)
            statement.R(3, accessToken)
            statement.R(4, refreshToken)
            statement.f(5, id.toLong())
            statement.d0()
        } finally {
            // Closing in finally releases the statement even when binding or execution throws.
            statement.close()
        }
    }
}
