package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** Reads a type-safe route's arguments from its back stack entry (Navigation's toRoute). */
object NavBackStackHelper {
    @Suppress("UNUSED_PARAMETER")
    inline fun <reified T : Any> getArgs(entry: NavBackStackEntry, route: KClass<T>): T = entry.toRoute<T>()
}
