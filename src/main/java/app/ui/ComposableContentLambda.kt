/*
 * Works as a no-argument composable function that draws one of two screens, chosen by kind when it
 * is built: kind 0 draws ExportScaffold and kind 1 draws the activate-offers plans screen. Each
 * public constructor fixes the kind and packs its arguments into the same untyped fields. invoke
 * then casts those fields back to the types its screen expects, so for kind 0 a field's name does
 * not say what it holds.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.plan.screen.NavBackStackHelper
import app.plan.ui.ActivateOffersPlansScreenState
import app.plan.ui.ViewModelAction
import app.plan.ui.ViewModelCallback
import app.security.ExportScaffold

// Recomposition body shared by two screens; [kind] selects which screen is drawn.
class ComposableContentLambda private constructor(
    val kind: Int,
    val modifier: n0.r_2,
    val flags: Int,
    val state: Any?,
    val onAction: () -> Unit,
    val onSelect: Function<*>,
    val onDismiss: Function<*>,
    val onOpen: Any?,
    val onRefresh: Function<*>,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onDelete: Function<*>,
) : @Composable() () -> Unit {

    /**
     * Fixes kind to 1, and every argument lands in the field of the same name, so the plans branch
     * reads each field under its own name.
     */
    constructor(
        state: ActivateOffersPlansScreenState,
        onAction: ViewModelAction,
        onSelect: ViewModelCallback,
        onDismiss: ViewModelCallback,
        onOpen: ViewModelAction,
        onRefresh: UiFlags,
        onBack: ViewModelAction,
        onSave: ViewModelAction,
        onDelete: ViewModelAction,
        modifier: n0.r_2,
        flags: Int,
    ) : this(1, modifier, flags, state, onAction, onSelect, onDismiss, onOpen, onRefresh, onBack, onSave, onDelete)

    /**
     * Fixes kind to 0 and moves each callback one field earlier: onAction goes to state, onDismiss
     * to onAction, onOpen to onDismiss, and so on until onDone ends up in onDelete. The
     * ExportNumbersScreenState given as onRefresh is kept in onOpen.
     */
    constructor(
        modifier: n0.r_2,
        onAction: () -> Unit,
        onSelect: ExportSelectCallback,
        onDismiss: () -> Unit,
        onOpen: DispatchFunction2,
        onRefresh: ExportNumbersScreenState,
        onBack: ViewModelEventAction,
        onSave: NavigationAction2,
        onDelete: ViewModelEventAction,
        onDone: UnaryLambda,
        flags: Int,
    ) : this(0, modifier, flags, onAction, onDismiss, onSelect, onOpen, onRefresh, onBack, onSave, onDelete, onDone)

    /**
     * Each cast must match how the constructor for that kind filled the fields, or a
     * ClassCastException is thrown during composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            // Undoes the kind-0 shift, so the state field is passed as onAction and the onDelete
            // field as onDone.
            0 -> ExportScaffold(
                modifier = modifier,
                onAction = (state as () -> Unit),
                onSelect = (onSelect as ExportSelectCallback),
                onDismiss = onAction,
                onOpen = (onDismiss as DispatchFunction2),
                onRefresh = (onOpen as ExportNumbersScreenState),
                onBack = (onRefresh as ViewModelEventAction),
                onSave = (onBack as NavigationAction2),
                onDelete = (onSave as ViewModelEventAction),
                onDone = (onDelete as UnaryLambda),
            )
            else -> NavBackStackHelper.ActivateOffersPlansScreen(
                state = (state as ActivateOffersPlansScreenState),
                onAction = (onAction as ViewModelAction),
                onSelect = (onSelect as ViewModelCallback),
                onDismiss = (onDismiss as ViewModelCallback),
                onOpen = (onOpen as ViewModelAction),
                onRefresh = (onRefresh as UiFlags),
                onBack = (onBack as ViewModelAction),
                onSave = (onSave as ViewModelAction),
                onDelete = (onDelete as ViewModelAction),
                modifier = modifier,
            )
        }
    }
}
