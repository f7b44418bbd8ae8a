/*
 * Stores nine argument slots plus change flags and, when invoked, replays a ScreenComposables call
 * with the composer passed as p1. Kind 0 calls mainScreen and any other kind calls statePanel, and
 * each slot is cast to that function's parameter type, so a mismatched slot fails with
 * ClassCastException.
 */
package app.main.flow

import actions.ClickCallback
import app.main.flow.LinkClickAction
import android.content.Context
import app.main.flow.ScreenComposables
import kotlinx.coroutines.CoroutineScope
import panel.PanelCallback
import panel.PanelOptions
import panel.PanelState
import settings.SettingsState
import state.UiState
import ui.UiProvider
import viewmodel.MainViewModel

class ScreenRestartLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only p1 is used; the Int in p2 is ignored.
        val composer = p1 as a0.o_2
        when (kind) {
            // changedFlags is ORed with 1 before a0.b_2.D, so the lowest bit is always set. For
            // example, 4 becomes 5 and 5 stays 5.
            0 -> ScreenComposables.mainScreen(
                first as MainViewModel,
                second as UiProvider,
                third as Context,
                fourth as D2.B_2,
                fifth as V.I0_2,
                sixth as D.F_2,
                seventh as CoroutineScope,
                eighth as UiState,
                ninth as SettingsState,
                composer,
                a0.b_2.D(changedFlags or 1)
            )
            else -> ScreenComposables.statePanel(
                first as n0.r_2,
                second as PanelState,
                third as PanelOptions,
                fourth as LinkClickAction,
                fifth as PanelCallback,
                sixth as PanelCallback,
                seventh as PanelCallback,
                eighth as PanelCallback,
                ninth as ClickCallback,
                composer,
                a0.b_2.D(changedFlags or 1)
            )
        }
        return Unit
    }
}
