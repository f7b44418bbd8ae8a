/*
 * Wraps a D2.B_2 navController in a SqlArrayStatement data class.
 */
package app.activation2

import D2.B_2

data class OnChosePhotoProfile(val navController: B_2) : SqlArrayStatement
