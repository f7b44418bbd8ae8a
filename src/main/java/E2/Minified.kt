package E2

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

// Minified names of androidx.navigation.compose (E2).

/** The Compose navigator copy's destination (app.motion.ComposeNavigator, the copy of the library's navigator). */
typealias h_2 = app.motion.ComposeNavigator.Destination

/** The navigator's composable singletons: [a] the empty content a new destination starts with. */
object c_2 {
    @JvmField
    val a: i0.d_2 = i0.d_2({ _: Any?, _: Any?, _: androidx.compose.runtime.Composer, _: Int -> }, false, 0x4a5c_0d2a)
}

typealias r_2 = DialogNavigator

/**
 * The navigation controller's factory (kind 0): a NavHostController over [context] with the
 * Compose graph, composable and dialog navigators, as the remembered controller needs.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class s_2(private val context: android.content.Context, private val kind: Int) : () -> androidx.navigation.NavHostController {
    override fun invoke(): androidx.navigation.NavHostController =
        androidx.navigation.NavHostController(context).apply {
            navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavGraphNavigator(navigatorProvider))
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}

/** The saved controller's restore (kind 0): a new controller over [context] given the saved state. */
class t_2(private val context: android.content.Context, private val kind: Int) :
    (android.os.Bundle) -> androidx.navigation.NavHostController {
    override fun invoke(saved: android.os.Bundle): androidx.navigation.NavHostController =
        s_2(context, kind).invoke().apply { restoreState(saved) }
}

/**
 * Merged composable lambda (composer, changed) over two captured values. kind 19: the scrollable
 * tab row's indicator slot, the indicator content [a] (a `TabIndicatorScope.() -> Unit`, Function3
 * over receiver, composer and changed) invoked on the row's indicator state [b].
 */
class m_2(private val a: Any?, private val kind: Int, private val b: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            19 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                (a as Function3<Any?, Any?, Any?, Any?>).invoke(b, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // kind 23: a screen's top bar (Composables.AppBarScreen, the app's name as title) whose back arrow
            // returns with the navigator [b]; the modifier [a] is not used.
            23 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                app.ui2.Composables().AppBarScreen(b as androidx.navigation.NavHostController, null, null, composer, 0, 4)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("E2.m_2 kind $kind")
        }
        return Unit
    }
}

/**
 * DialogHost's per-entry DisposableEffect result (PhoneUiLambda kind 2): on dispose the dialog's
 * transition completes and the entry leaves the list of dialogs to dispose.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class n_2(
    private val navigator: DialogNavigator,
    private val entry: androidx.navigation.NavBackStackEntry,
    private val entries: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        navigator.onTransitionComplete(entry)
        entries.remove(entry)
    }
}
