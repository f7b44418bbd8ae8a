@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.compose.ComposeBridge
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import io.ktor.utils.io.writer
import app.render.AppHelpers
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Minified member names the compiled code of this package calls on library types.

/** MutableIntState.intValue = value. */
fun MutableIntState.j(value: Int) {
    intValue = value
}

/** MutableIntState.intValue. */
fun MutableIntState.i(): Int = intValue

/** NavController.graph. */
val NavHostController.b: NavGraph get() = graph

/** The graph's start destination, nested graphs followed down (NavGraph.findStartDestination). */
fun NavGraph.i(): NavDestination = findStartDestination()

/** The destination's internals; a is its id. */
class DestinationImpl(@JvmField val a: Int)

val NavDestination.F: DestinationImpl get() = DestinationImpl(id)

/** NavOptionsBuilder fields: b launchSingleTop, d popUpToId, e popUpTo's inclusive, f popUpTo's saveState. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) {
        popUpTo(value) {}
    }

var NavOptionsBuilder.e: Boolean
    get() = build().isPopUpToInclusive()
    set(value) {
        val save = build().shouldPopUpToSaveState()
        popUpTo(popUpToId) {
            inclusive = value
            saveState = save
        }
    }

var NavOptionsBuilder.f: Boolean
    get() = build().shouldPopUpToSaveState()
    set(value) {
        val inclusiveNow = build().isPopUpToInclusive()
        popUpTo(popUpToId) {
            inclusive = inclusiveNow
            saveState = value
        }
    }

/** composable(route class, deepLinks) { content } on [graph]: the type-safe route's destination with its content. */
fun AppHelpers.registerScreen(graph: NavGraphBuilder, route: KClass<*>, deepLinks: List<*>, content: Any) {
    val builder = ComposeNavigatorDestinationBuilder(
        graph.provider.getNavigator(ComposeNavigator::class.java),
        route,
        emptyMap<KType, NavType<*>>(),
        ComposeBridge.content<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
    )
    deepLinks.forEach { builder.deepLink(it as NavDeepLink) }
    graph.destination(builder)
}

/** key(dataKey) { ... } in compiled form: startMovableGroup(key, dataKey), closed by q(false). */
fun Composer.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** Closes the innermost group: a node (endNode) when [node] is true, else a replace group (runtime's `end`). */
fun Composer.end(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** Whether the composer may skip this group (Composer.skipping). */
fun Composer.skipping(): Boolean = skipping

/**
 * Statics R8 merged into Ktor's WebSocketDeflateExtension.Config (CallbackLambda kind 2): b is the lambda of
 * compressIfBiggerThan(bytes), whether the frame's data is bigger than [bytes].
 */
object WebSocketDeflateExtension {
    object Config {
        @JvmStatic
        fun b(bytes: Int, frame: io.ktor.websocket.Frame): Boolean = frame.data.size > bytes
    }
}

/** SQLiteConnection.prepare(sql), SQLiteStatement.bindLong / step (CallbackLambda's user delete; as a3 names them). */
fun androidx.sqlite.SQLiteConnection.k0(sql: String): androidx.sqlite.SQLiteStatement = prepare(sql)
fun androidx.sqlite.SQLiteStatement.f(index: Int, value: Long) = bindLong(index, value)
fun androidx.sqlite.SQLiteStatement.d0(): Boolean = step()

/** KType.classifier (DispatchThunk kind 2). */
fun KType.c(): kotlin.reflect.KClassifier? = classifier

/** PolymorphicSerializer.baseClass. */
val kotlinx.serialization.PolymorphicSerializer<*>.a_3: KClass<*> get() = baseClass

/**
 * NavBackStackEntry's SavedStateHandle parts (DispatchThunk kind 3): the entry itself [H], whether
 * it was added to the back stack [i], its lifecycle [j], its default view model factory [m] and
 * the entry as view model store owner [a_3].
 */
val NavBackStackEntry.H: NavBackStackEntry get() = this
val NavBackStackEntry.i: Boolean get() = lifecycle.currentState != androidx.lifecycle.Lifecycle.State.INITIALIZED
val NavBackStackEntry.j: androidx.lifecycle.Lifecycle get() = lifecycle
val androidx.lifecycle.Lifecycle.g: androidx.lifecycle.Lifecycle.State get() = currentState
val NavBackStackEntry.m: Lazy<androidx.lifecycle.ViewModelProvider.Factory> get() = lazyOf(defaultViewModelProviderFactory)
val NavBackStackEntry.a_3: androidx.lifecycle.ViewModelStoreOwner get() = this

/** ViewModelProvider.get(modelClass). */
fun <T : androidx.lifecycle.ViewModel> androidx.lifecycle.ViewModelProvider.a(modelClass: KClass<T>): T = get(modelClass.java)

/** RoomDatabase.assertNotMainThread / assertNotSuspendingTransaction / openHelper (DispatchThunk kind 14). */
fun androidx.room.RoomDatabase.a() = assertNotMainThread()
fun androidx.room.RoomDatabase.b() = assertNotSuspendingTransaction()
fun androidx.room.RoomDatabase.i(): androidx.sqlite.db.SupportSQLiteOpenHelper = openHelper
fun androidx.sqlite.db.SupportSQLiteOpenHelper.h0(): androidx.sqlite.db.SupportSQLiteDatabase = writableDatabase
fun androidx.sqlite.db.SupportSQLiteDatabase.x(sql: String): androidx.sqlite.db.SupportSQLiteStatement = compileStatement(sql)

/** SQLiteDriver.open(fileName). */
fun androidx.sqlite.SQLiteDriver.c(fileName: String): androidx.sqlite.SQLiteConnection = open(fileName)

/** SheetState.currentValue. */
val androidx.compose.material3.SheetState.d: androidx.compose.material3.SheetValue get() = currentValue

/** Executor.execute(task). */
fun java.util.concurrent.Executor.a(task: Runnable) = execute(task)

/** ZaltaRexActions as a click action (DispatchThunk kind 13): retry, starting the import over. */
operator fun app.zaltarex.ZaltaRexActions.invoke() = onRetry()

/** io.ktor.client.engine.okhttp.OkHttpEngineKt (internal): the channel an outgoing body is read from. */
object OkHttpEngineKt {
    @JvmStatic
    fun c(content: io.ktor.http.content.OutgoingContent): io.ktor.utils.io.ByteReadChannel = when (content) {
        is io.ktor.http.content.OutgoingContent.ByteArrayContent -> io.ktor.utils.io.ByteReadChannel(content.bytes())
        is io.ktor.http.content.OutgoingContent.ReadChannelContent -> content.readFrom()
        is io.ktor.http.content.OutgoingContent.WriteChannelContent ->
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            kotlinx.coroutines.GlobalScope.writer(kotlinx.coroutines.Dispatchers.IO) { content.writeTo(channel) }.channel
        else -> io.ktor.utils.io.ByteReadChannel.Empty
    }
}

/**
 * io.ktor.http.cio.CIOHeaders (ktor-http-cio is not a dependency): headers parsed by the CIO
 * engine; [b] gives the set of their names.
 */
class CIOHeaders(private val headers: io.ktor.http.Headers) : io.ktor.http.Headers by headers {
    companion object {
        @JvmStatic
        fun b(headers: CIOHeaders): Set<String> = LinkedHashSet(headers.names())
    }
}

/** A replace group with [key] (the compiled content's startGroup); endGroup closes it, or the node when [node]. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.endGroup(node: Boolean) = end(node)

/** The composite key hash here, the composition locals in scope, and one local's value. */
val Composer.compositeKey: Int get() = compoundKeyHash
fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.readLocal(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)

/** The app colours the offer and ad pages draw with (an AppColors; the theme's default primary as the accent). */
val LocalAppColors: androidx.compose.runtime.ProvidableCompositionLocal<Any> =
    androidx.compose.runtime.staticCompositionLocalOf { app.compose.AppColors(androidx.compose.material3.lightColorScheme().primary) }
val app.compose.ColorLocal.colors: androidx.compose.runtime.CompositionLocal<Any> get() = LocalAppColors

/** The accent as a packed colour, and a faint fill of it for backgrounds. */
val app.compose.AppColors.mainColor: Long get() = accentColor.value.toLong()
val app.compose.AppColors.backgroundColor: Long get() = accentColor.copy(alpha = 0.12f).value.toLong()

/** Modifier.then(other). */
fun androidx.compose.ui.Modifier.chain(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
