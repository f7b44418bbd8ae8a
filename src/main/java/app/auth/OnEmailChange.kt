/*
 * AuthEvent with new email text, sent by AuthInputCallback variants 0 and 4.
 */
package app.auth

data class OnEmailChange(val email: String) : AuthEvent
