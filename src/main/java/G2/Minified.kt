package G2

import androidx.navigation.NavOptionsBuilder

// Minified androidx.navigation names.

/**
 * A merged NavOptionsBuilder lambda of the navigation library's callers, the [kind] picking its
 * body. Kind 26 (NavigateToPlayScreen, the move to the play screen) clears the back stack first,
 * as AuthGameViewModel's own move to the play screen does (popUpTo(0)), so back leaves the game.
 */
class h_2(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            26 -> builder.popUpTo(0)
            else -> error("NavOptionsBuilder lambda kind $kind is not used by the compiled callers")
        }
    }
}

/** androidx.navigation.NavController (its internal step addEntryToBackStack is `a`, in the callers' package). */
typealias i_2 = androidx.navigation.NavController

/** NavBackStackEntry's saved-state view model: the entry's SavedStateHandle [B]. */
class b_2(@JvmField val B: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
