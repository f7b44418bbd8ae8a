/*
 * Packages the import screen's back action as a function object, usable wherever a () -> Unit is
 * expected.
 */
package app.zaltarex

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import android.content.Context
import app.zaltarex.ImportStep.SELECT_FILE
import app.util2.AppHelpers

class SelectFileClickAction(
    private val state: MutableState<ZaltaRexScreenState>,
    private val navHostController: NavHostController,
    private val context: Context,
    private val viewModel: ZaltaRexViewModel
) : () -> Unit {
    // Leaves the screen from the first step, otherwise returns to the first step
    override fun invoke() {
        // The step is read on each click, so one instance follows state changes made after it was
        // built.
        if (state.value.step == SELECT_FILE)
            AppHelpers.navigateBack(
                navHostController,
                context
            )
        else viewModel.onEvent(ImportFileJob.Reset)
    }
}
