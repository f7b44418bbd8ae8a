@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

// Library members under the names app.ui.home's files call them by (GUIDE.md section 3).

/** DrawerState's drag state (b) and that state's confirm-change check (d): the drawer's confirmStateChange. */
val DrawerState.b: DrawerState get() = this
val DrawerState.d: (DrawerValue) -> Boolean get() = confirmStateChange
