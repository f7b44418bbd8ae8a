package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The parts of the scaffold layout in compiled form (app/auth/ScaffoldLambda kind 2).

/** The slots the scaffold subcomposes. */
enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

object ScaffoldDefaults {
    /** The space between the floating action button and the layout's edges and bars. */
    val FabSpacing: Dp = 16.dp
}

/** The content padding the scaffold measures and publishes before its content is composed. */
class InsetsState(initial: PaddingValues = PaddingValues()) {
    var value: PaddingValues by mutableStateOf(initial)
}
