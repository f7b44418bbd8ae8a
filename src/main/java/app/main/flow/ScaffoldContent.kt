/*
 * Draws the scaffold body from the padding the scaffold supplies. It wraps ScaffoldBody as the
 * content of PushDecisionView, then overlays the token-expiry dialog and the general app dialog
 * when their state says to show them. The view model is reached through a Lazy, so it is first
 * created when invoke reads stateHolder.value.
 */
package app.main.flow

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.guide.ScreenGuideState
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

internal class ScaffoldContent(
    private val state: ScreenGuideState,
    private val layoutState: State<GeneralAppDialogsState>,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val expanded: Boolean,
    private val stateHolder: Lazy<TrackerViewModel>,
    private val context: Context,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(it: PaddingValues, Composable: Composer, Composable2: Int) {
        var changed = Composable2
        // Bits 1 to 3 describe the padding. If the caller left them unset, the composer is asked
        // whether the padding changed, with 4 meaning changed and 2 meaning the same.
        if (changed and 0xe == 0) {
            changed = changed or if (Composable.changed(it)) 4 else 2
        }
        // When the padding is reported unchanged and the composer is skipping, all of the content
        // below is skipped.
        if (changed and 0x5b == 18 && Composable.skipping) {
            Composable.skipToGroupEnd()
        } else {
            // The ScaffoldBody instance is passed with the fixed key 443646256, and the result
            // becomes the content slot of PushDecisionView.
            val content = i0.e_2.e(
                443646256,
                ScaffoldBody(navController, drawerState, expanded, stateHolder),
                Composable,
            )
            // The padding bits move into the third parameter slot. For example, changed 4 gives
            // 256 after the shift and mask, and OR with 0xc40 (3136) gives 3392.
            PushDecisionView(null, state, it, content, Composable, 0xc40 or (changed shl 6 and 0x380))
            // The replace group keeps the composition layout stable whether or not the token
            // dialog is shown.
            Composable.startReplaceGroup(-2041087610)
            if (stateHolder.value.showTokenExpireDialog.value) {
                TokenExpireDialog(
                    stateHolder.value.tokenExpireEvent.value,
                    TokenDialogAction(0, stateHolder),
                    TokenDialogAction(1, stateHolder),
                    Composable,
                    0,
                )
            }
            Composable.endReplaceGroup()
            // The general dialog is shown while layoutState reports it visible. Its two callbacks
            // differ only by index 0 or 1.
            if (layoutState.value.isVisible) {
                activity.GeneralAppDialog(
                    null,
                    DialogCallback(context, stateHolder, 0),
                    DialogCallback(context, stateHolder, 1),
                    Composable,
                    4096,
                )
            }
        }
    }
}
