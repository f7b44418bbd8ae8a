/*
 * Carries a D2.B_2 navController as a SqlArrayStatement; equality compares it.
 */
package app.activation2

import D2.B_2

data class OnConfirmDeleteUser(val navController: B_2) : SqlArrayStatement
