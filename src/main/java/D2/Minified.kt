@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator

// Minified names of androidx.navigation (D2).

typealias B_2 = NavHostController
typealias i_2 = NavBackStackEntry
typealias E_2 = NavOptions
typealias F_2 = NavOptionsBuilder
typealias z_2 = NavGraphBuilder
typealias M_2<D> = Navigator<D>
typealias L_2 = Navigator.Name

/**
 * NavDestinationBuilder under the minified member names its subclasses override: [a] build,
 * [b] instantiateDestination.
 */
open class x_2<D : NavDestination>(
    navigator: Navigator<out D>,
    route: kotlin.reflect.KClass<*>,
    typeMap: Map<*, *>,
) : androidx.navigation.NavDestinationBuilder<D>(
    navigator, route, @Suppress("UNCHECKED_CAST") (typeMap as Map<kotlin.reflect.KType, androidx.navigation.NavType<*>>),
) {
    open fun a(): D = super.build()

    open fun b(): D = super.instantiateDestination()

    final override fun build(): D = a()

    final override fun instantiateDestination(): D = b()
}
typealias w_2 = androidx.navigation.NavDestination
/** NavDestination (built from its navigator name). */
typealias t_2 = NavDestination

/** NavController.navigate(route, builder). */
fun NavHostController.b(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)


// The controller's saved-state parts that the save-state lambda (DefinitionFactory kind 2) reads.
// NavController keeps them private; they are read here through its public API (the navigator
// provider, the current back stack, and the bundle saveState() writes).

private const val NAV_KEY = "android-support-nav:controller:"

/** The controller's state (NavController internals, read through public API). */
val NavHostController.b: ControllerState get() = ControllerState(this)

/** Whether the controller has handled its deep link (saveState writes the flag only when true). */
val NavHostController.e: Boolean get() = saveState()?.getBoolean(NAV_KEY + "deepLinkHandled") ?: false

class ControllerState(private val controller: NavController) {
    private val saved: Bundle? by lazy { controller.saveState() }

    /** The navigator provider: [NavigatorsRef.a] maps each navigator name to its navigator. */
    val s: NavigatorsRef get() = NavigatorsRef(controller.navigatorProvider.navigators)

    /** The back stack, bottom first. */
    val f: List<NavBackStackEntry> get() = controller.currentBackStack.value

    /** Destination id -> id of the back stack saved for it (null when none was). */
    val l: Map<Int, String?>
        get() {
            val bundle = saved ?: return emptyMap()
            val ids = bundle.getIntArray(NAV_KEY + "backStackDestIds") ?: return emptyMap()
            val names = bundle.getStringArrayList(NAV_KEY + "backStackIds") ?: return emptyMap()
            return ids.indices.associate { ids[it] to names[it].ifEmpty { null } }
        }

    /** Saved back stacks by id, each as the states of its entries. */
    @Suppress("DEPRECATION")
    val m: Map<String, ArrayDeque<j>>
        get() {
            val bundle = saved ?: return emptyMap()
            val ids = bundle.getStringArrayList(NAV_KEY + "backStackStates") ?: return emptyMap()
            return ids.associateWith { id ->
                ArrayDeque(bundle.getParcelableArrayList<android.os.Parcelable>(NAV_KEY + "backStackStates:" + id).orEmpty().map(::entryState))
            }
        }
}

/** A saved entry's state (NavBackStackEntryState, internal in navigation). */
private fun entryState(state: android.os.Parcelable): j {
    val saved = state as androidx.navigation.NavBackStackEntryState
    return j(EntryStateValues(saved.destinationId, saved.id, saved.args, saved.savedState))
}

class NavigatorsRef(val a: Map<String, Navigator<out NavDestination>>)

/** The entry's own state: arguments [EntryImpl.a] and its saved state ([EntryImpl.h] y(bundle)). */
val NavBackStackEntry.H: EntryImpl get() = EntryImpl(this)

/** The entry's id. */
val NavBackStackEntry.F: String get() = id

/** The entry's destination: B.a is the destination id. */
val NavBackStackEntry.B: DestinationRef get() = DestinationRef(destination)

class EntryImpl(private val entry: NavBackStackEntry) {
    fun a(): Bundle? = entry.arguments
    val h: EntrySaver get() = EntrySaver(entry)
}

class EntrySaver(private val entry: NavBackStackEntry) {
    /** Writes the entry's saved state into [outBundle]. */
    fun y(outBundle: Bundle) = entry.saveState(outBundle)
}

class DestinationRef(destination: NavDestination) {
    val B: DestinationId = DestinationId(destination.id)
}

class DestinationId(val a: Int)

/** A saved back-stack entry: [a] holds its values. */
class j(val a: EntryStateValues)

/** A saved entry's values: a destination id, b id, c arguments, d saved state. */
class EntryStateValues(val a: Int, val b: Any, val c: Any?, val d: Any)
