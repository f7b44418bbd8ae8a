/*
 * AuthEvent with new name text, sent by AuthInputCallback variant 3.
 */
package app.auth

data class OnNameChange(val name: String) : AuthEvent
