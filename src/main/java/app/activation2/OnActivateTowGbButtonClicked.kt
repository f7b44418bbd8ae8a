/*
 * Holds an Android Context as an immutable SqlArrayStatement data value.
 */
package app.activation2

import android.content.Context

data class OnActivateTowGbButtonClicked(val context: Context) : SqlArrayStatement
