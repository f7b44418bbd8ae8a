package app.expand

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import D.p
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import app.compose.ComposeBridge

// Names app.expand uses for library members (GUIDE.md section 3).

/** The virtual id a node is known by to the platform autofill service: its semantics id. */
val SemanticsNode.semanticsId: Int get() = id

/** AbstractComposeView.Content() (V.G1_2) with the `$changed` bits first, as ComposeContentLambda passes them. */
fun V.G1_2.a(changed: Int, composer: Composer) = ComposeBridge.call(composer) { Content() }

// ColorScheme fields under their minified names (V.f0_2 field order), as Colors.
/** secondary */
val ColorScheme.f: Color get() = secondary
/** background */
val ColorScheme.n: Color get() = background
/** onBackground */
val ColorScheme.o: Color get() = onBackground
/** surfaceVariant */
val ColorScheme.r: Color get() = surfaceVariant

/**
 * LazyListScope.items(count, key, contentType, itemContent) with the compiled lambda classes the
 * callers build (the key and content-type adapters, a composable lambda): D's items.
 */
fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    p(count, key, contentType, itemContent)

/**
 * NavController.addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries) (G2.i_2.a),
 * the step of a state restore that puts one restored entry back: the library's own method, reached
 * through its public synthetic accessor.
 */
fun NavController.a(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
    NavController::class.java.getMethod(
        "access\$addEntryToBackStack", NavController::class.java, NavDestination::class.java, Bundle::class.java,
        NavBackStackEntry::class.java, List::class.java,
    ).invoke(null, this, destination, args, entry, restoredEntries)
}
