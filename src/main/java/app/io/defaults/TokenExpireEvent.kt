/*
 * Holds a user id and a number, both nullable.
 */
package app.io.defaults

internal data class TokenExpireEvent(
    val userId: Int?,
    val number: String?
)
