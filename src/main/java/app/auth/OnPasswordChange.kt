/*
 * AuthEvent with new password text, sent by AuthInputCallback variants 1 and 5.
 */
package app.auth

data class OnPasswordChange(val password: String) : AuthEvent
