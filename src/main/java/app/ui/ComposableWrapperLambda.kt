/*
 * Works as a no-argument composable function that draws one of several composables chosen by kind:
 * export success content, a user card, the main nav host, a SIM-card info item, a user item, or a
 * content section for any other kind. The three public constructors fill the same payload fields
 * with different types, and invoke casts them back by kind. The caller must therefore pair each
 * constructor with a kind whose branch expects those types, or composition fails on a cast.
 */
package app.ui

import V.I0_2
import androidx.compose.runtime.Composable
import app.activation.TrackerViewModel
import app.importsim.ImportSimCardsInfo
import app.keyevent.UserItem
import app.main.flow.MainNavHost
import app.security.ExportSuccessContent
import app.security.UserCard
import app.simcards.FontProviderLookup
import app.util2.AppHelpers
import com.renrinor.notibyte.v2.auth.domain.model.User

// Recomposition body shared by several composables; [kind] selects which one is drawn.
class ComposableWrapperLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val navHostController: Any?,
    val flags: Int,
    val user: Any?,
    val onConfirm: Any?,
) : @Composable() () -> Unit {

    /**
     * Always uses kind 2, with the drawer state kept in user and the view model in onConfirm.
     */
    constructor(
        navHostController: D2.B_2,
        drawerState: I0_2,
        enabled: Boolean,
        appViewModel: TrackerViewModel,
        flags: Int,
    ) : this(2, enabled, navHostController, flags, drawerState, appViewModel)

    /**
     * The caller passes kind. The modifier is kept in the field named navHostController, as it is
     * for every kind except 2.
     */
    constructor(
        user: Any?,
        enabled: Boolean,
        onConfirm: Any?,
        modifier: n0.r_2,
        flags: Int,
        kind: Int,
    ) : this(kind, enabled, modifier, flags, user, onConfirm)

    /**
     * Keeps onActivate in user and onDelete in onConfirm, which is where the fallback branch reads
     * them back.
     */
    constructor(
        modifier: n0.r_2,
        enabled: Boolean,
        onActivate: () -> Unit,
        onDelete: () -> Unit,
        flags: Int,
        kind: Int,
    ) : this(kind, enabled, modifier, flags, onActivate, onDelete)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                ExportSuccessContent(
                    modifier = (navHostController as n0.r_2),
                    saveProgress = enabled,
                    user = (user as ViewModelEventAction),
                    onConfirm = (onConfirm as NavigationAction2)
                )
            }
            1 -> UserCard(
                user = (user as User),
                state = enabled,
                flags = (onConfirm as GameAction),
                modifier = (navHostController as n0.r_2)
            )
            // This is the only branch where navHostController holds a real nav controller, and
            // enabled is passed on as onItemClick.
            2 -> {
                MainNavHost.setupNavHost(
                    navHostController = navHostController as D2.B_2,
                    drawerState = user as I0_2,
                    onItemClick = enabled,
                    appViewModel = (onConfirm as TrackerViewModel),
                )
            }
            // Here onConfirm must be a String and user an ImportSimCardsInfo.
            3 -> FontProviderLookup.SimCardInfoItem(
                user as ImportSimCardsInfo,
                enabled,
                onConfirm as String,
                navHostController as n0.r_2
            )
            4 -> {
                UserItem(
                    user = (user as User),
                    state = enabled,
                    flags = (onConfirm as GameAction),
                    modifier = (navHostController as n0.r_2)
                )
            }
            else -> AppHelpers.buildContentSection(
                modifier = (navHostController as n0.r_2),
                saveProgress = enabled,
                onActivate = (user as () -> Unit),
                onDelete = (onConfirm as () -> Unit)
            )
        }
    }
}
