/*
 * Holds six loosely typed captured values and, when given a Composer, casts them to the parameter
 * types of one of two composables chosen by kind, setting the mask's lowest bit as it does so.
 * Field names fit the kind-0 call only. For kind 1 the same slots carry other things, for example
 * `$context` holds the view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda2(
    val `$modifier`: Modifier,
    val `$state`: Any?,
    val `$action`: () -> Unit,
    val `$context`: Function<*>,
    val `$numbers`: Function<*>,
    val `$numbersState`: Any?,
    val `$changed`: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Any kind other than 0 takes the AddIdeaContent path, and a captured value of the wrong type
    // for that branch fails at its cast with ClassCastException.
    when (kind) {
      0 ->
        SelectNumbersScreen(
          `$modifier`,
          `$state` as ZaltaRexViewModel,
          `$action`,
          `$context` as UnaryLambda,
          `$numbers` as ImportRequest,
          `$numbersState` as ExportNumbersScreenState,
          p1,
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
        )
      else ->
        AddIdeaContent(
          `$modifier`,
          `$state` as AddIdeaScreenState,
          `$action` as IdeaEventAction,
          `$context` as ZaltaRexViewModel,
          `$numbers` as IdeaFieldCallback,
          `$numbersState` as IdeaFieldCallback,
          p1,
          updateChangedFlags(`$changed` or 0b00000000_00000000_00000000_00000001),
        )
    }
  }
}
