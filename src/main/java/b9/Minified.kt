package b9

// Minified kotlin.jvm.functions names (stdlib 2.2). Java classes that
// implement them implement kotlin.jvm.functions.Function0/Function3/Function4 directly.

/** kotlin.jvm.functions.Function0 */
typealias a_2 = () -> Any?

/** kotlin.jvm.functions.Function3 */
typealias d_2 = (Any?, Any?, Any?) -> Any?

/** kotlin.jvm.functions.Function4 */
typealias e_2 = (Any?, Any?, Any?, Any?) -> Any?

/** b9.a under the decompiler's name ActionCallback: kotlin.jvm.functions.Function0 (a no-argument callback, for app.util2.AppHelpers). */
typealias ActionCallback = () -> Any?

/**
 * A composable slot drawn in a context-menu scope (the menu item's leading icon).
 * Also a dialog button's label drawn in the button's row (app.ui.dialog.DialogButtonContent); each
 * implementer draws in the scope it overrides.
 */
interface ContentSlot {
    @androidx.compose.runtime.Composable
    fun invoke(scope: app.menu.FieldScope) {
    }

    @androidx.compose.runtime.Composable
    fun invoke(scope: B.CoroutineNameKey) {
    }
}
