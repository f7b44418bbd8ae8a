package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

// The app's icons under the names its lambdas call (material icons).

/** The delete (garbage) icon. */
fun deleteIcon(): ImageVector = Icons.Filled.Delete

/** The play arrow icon of the activate buttons. */
fun playArrowIcon(): ImageVector = Icons.Filled.PlayArrow

/** The phone icon of the dial buttons. */
fun callIcon(): ImageVector = Icons.Filled.Call
