/*
 * Carries a session identifier as a value-compared data class.
 */
package app.session

internal data class SessionDetails(val sessionId: String)
