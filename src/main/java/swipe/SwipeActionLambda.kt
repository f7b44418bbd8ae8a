/*
 * Runs one of four unrelated actions, chosen by kind, from five captured slots that are cast at
 * call time. Kind 0 settles a swipe offset, kind 1 sends an expand action on the IO dispatcher,
 * kind 2 adds a number, and any other kind fills an animation-spec holder.
 */
package swipe

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The captured values mean different things depending on kind.
class SwipeActionLambda(
    val `$subject`: Any?,
    val `$scope`: Any?,
    val `$contextMenuWidth`: Any?,
    val `$onOpen`: Any?,
    val `$onClose`: Any?,
    val kind: Int,
) : Function0<Unit> {
  /**
   * Maps its arguments into the slots kind 1 reads and fixes kind to 1, so objects built this way
   * always take the expand-action branch.
   */
  constructor(
      invitationViewModel: InvitationViewModel,
      invitorNumber: MutableState<String>,
      context: Context,
      action: Screens.ExpandScreenAction,
      scope: CoroutineScope,
  ) : this(invitationViewModel, scope, context, action, invitorNumber, 1)

  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (kind) {
      0 -> {
        val offset = `$subject` as Animatable<Float, AnimationVector1D>
        val scope = `$scope` as CoroutineScope
        val contextMenuWidth = `$contextMenuWidth` as MutableFloatState
        // Compares the offset with half the menu width. With width 200, offset 120 ≥ 100 animates
        // to 200 and then calls `$onOpen`, while offset 80 animates to 0 and then calls
        // `$onClose`.
        if (offset.value >= contextMenuWidth.floatValue / 2.0f) {
          scope.launch(block = SwipeCloseCoroutine(offset, `$onOpen` as () -> Unit, contextMenuWidth))
        } else {
          scope.launch(block = SwipeOpenCoroutine(offset, `$onClose` as () -> Unit))
        }
      }
      1 -> {
        val scope = `$scope` as CoroutineScope
        val context = `$contextMenuWidth` as Context
        // The sender runs on Dispatchers.IO rather than the scope's own dispatcher.
        scope.launch(
            Dispatchers.IO,
            block =
                ExpandActionSender(
                    `$subject` as InvitationViewModel,
                    context,
                    `$onOpen` as Screens.ExpandScreenAction,
                    `$onClose` as MutableState<String>,
                ),
        )
      }
      2 -> {
        val addNumberViewModel = `$subject` as AddNumberViewModel
        val context = `$scope` as Context
        val navHostController = `$contextMenuWidth` as NavHostController
        val consumer = `$onOpen` as AppViewModelConsumer
        val appViewModel = `$onClose` as AppViewModel
        // Input that is empty or only whitespace does nothing. Otherwise the number is added first
        // and the consumer receives the app view model after.
        if (!addNumberViewModel.numberInput.value.isBlank()) {
          addNumberViewModel.addNumber(navHostController, context)
          consumer.accept(appViewModel)
        }
      }
      else -> {
        // Copies the density and the three specs into the holder, with density set first.
        val holder = `$subject` as AnimationSpecHolder
        holder.density.value = `$scope` as Density
        holder.enterSpec = `$contextMenuWidth` as AnimationSpec<Float>
        holder.exitSpec = `$onOpen` as AnimationSpec<Float>
        holder.settleSpec = `$onClose` as AnimationSpec<Float>
      }
    }
  }
}
