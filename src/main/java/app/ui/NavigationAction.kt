/*
 * Routes a tap according to the current screen status. Both kind branches read the state, navigate
 * for the first status, send PrimaryActionEvent for the next three and throw for anything else.
 * The state is read when invoke runs, not when the action is built, so the latest status decides.
 */
package app.ui

import statecore.MutableValueHolder
import statecore.ValueHolder

import actions.Action
import app.data.error.UnexpectedBranchException
import nav.HostController
import navigationutil.NavigationUtil

import android.content.Context

class NavigationAction(

    val state: MutableValueHolder,

    val navController: HostController,

    val context: Context,

    val handler: ScreenEventHandler,
    val kind: Int
) : Action {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val stateHolder: ValueHolder = state
                val controller = navController
                val context2 = context
                val eventHandler = handler
                // Dispatch is by enum ordinal, so reordering or inserting ScreenState status
                // constants changes the outcome: ordinal 0 navigates, 1 to 3 emit the primary
                // action, and any higher ordinal throws UnexpectedBranchException.
                when ((stateHolder.value as ScreenState).status.ordinal) {
                    0 -> {
                        // Navigation uses the controller and context captured at construction.
                        NavigationUtil.navigate(controller, context2)
                    }
                    1 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    2 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    3 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    else -> {
                        throw UnexpectedBranchException()
                    }
                }
                return Unit
            }
            else -> {
                val stateHolder: ValueHolder = state
                val controller = navController
                val context2 = context
                val eventHandler = handler
                // Same ordinal mapping as in the kind 0 branch.
                when ((stateHolder.value as ScreenState).status.ordinal) {
                    0 -> {
                        NavigationUtil.navigate(controller, context2)
                    }
                    1 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    2 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    3 -> {
                        eventHandler.handle(PrimaryActionEvent.INSTANCE)
                    }
                    else -> {
                        throw UnexpectedBranchException()
                    }
                }
                return Unit
            }
        }
    }
}
