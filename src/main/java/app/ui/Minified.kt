@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.RecomposeScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames
import material.ScopeOwner
import activityresult.MediaPickRequest
import androidx.activity.result.ActivityResultLauncher
import material.SheetAnchoredState

// Library members under the names app.ui's files call them by.

/** Pops [entry] and everything above it from this navigator's back stack. */
fun Navigator<*>.pop(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)

/** Back one destination. */
fun NavHostController.navigateBack(): Boolean = popBackStack()

fun SerialDescriptor.kind(): SerialKind = kind
fun SerialDescriptor.elementCount(): Int = elementsCount
fun SerialDescriptor.elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)
fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

val Json.config: JsonConfiguration get() = configuration
val JsonConfiguration.caseInsensitiveEnums: Boolean get() = decodeEnumsCaseInsensitive
fun JsonNames.names(): Array<out String> = names

/** The sheet's anchored state: its confirmValueChange. */
val SheetState.anchoredState: SheetAnchoredState get() = SheetAnchoredState(confirmValueChange)

/** The swipe box's anchored-drag state. */
val SwipeToDismissBoxState.draggable: AnchoredDraggableState<*> get() = anchoredDraggableState

/** The current offset of the drag (it must be laid out). */
fun AnchoredDraggableState<*>.offset(): Float = requireOffset()

/** FloatState.floatValue as a call. */
fun FloatState.floatValue(): Float = floatValue

/** Who invalidates the scope: the scope itself, through the public runtime API. */
val RecomposeScope.owner: ScopeOwner? get() = ScopeOwner

/**
 * Statics R8 merged into Ktor classes that CallbackLambda.java calls (kinds 1 and the default): each runs the
 * callback's block for its event (a click, a completion with its cause or null) and returns Unit.
 */
object ConcurrentMap {
    @JvmStatic
    fun b(block: Function0<*>, value: Any?): Any? {
        block.invoke()
        return Unit
    }
}

object ByteWriteChannelOperationsKt {
    @JvmStatic
    fun a(block: Function0<*>, cause: Throwable?): Any? {
        block.invoke()
        return Unit
    }
}

/** Launches [input] with this launcher's contract (LauncherAction); a MediaPickRequest goes as the PickVisualMediaRequest it builds. */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(input: Any?) {
    val request = if (input is MediaPickRequest) input.build() else input
    (this as ActivityResultLauncher<Any?>).launch(request)
}

// UnaryLambda's names.

/** Navigator.navigate(destination, args, navOptions, extras) for one entry's destination (kind 5): its own destination, a new one, or null. */
@Suppress("UNCHECKED_CAST")
fun Navigator<*>.c(destination: androidx.navigation.NavDestination): androidx.navigation.NavDestination? =
    (this as Navigator<androidx.navigation.NavDestination>).navigate(destination, null, null, null)

/** The navigator's NavigatorState (protected there), which creates its back stack entries. */
fun Navigator<*>.b(): androidx.navigation.NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as androidx.navigation.NavigatorState

/** NavigatorState.createBackStackEntry(destination, arguments). */
fun androidx.navigation.NavigatorState.b(destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

/** A descriptor's element names (f) and element descriptors (g), by index. */
val SerialDescriptor.f: List<String> get() = List(elementsCount) { getElementName(it) }
val SerialDescriptor.g: List<SerialDescriptor> get() = List(elementsCount) { getElementDescriptor(it) }

/** A plugin-generated descriptor's element names. */
val G9.d0_2.e: List<String> get() = List(elementsCount) { getElementName(it) }

/** RoomDatabase.createOpenHelper(config) (protected there). */
fun androidx.room.RoomDatabase.g(config: androidx.room.DatabaseConfiguration): Any? =
    androidx.room.RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration::class.java)
        .apply { isAccessible = true }.invoke(this, config)

/** FloatState.floatValue. */
fun FloatState.i(): Float = floatValue

/** CacheDrawScope: its density (b), itself as the draw's size and direction holder (A, e), and onDrawWithContent (a). */
fun androidx.compose.ui.draw.CacheDrawScope.b(): Float = density
val androidx.compose.ui.draw.CacheDrawScope.A: androidx.compose.ui.draw.CacheDrawScope get() = this
fun androidx.compose.ui.draw.CacheDrawScope.e(): androidx.compose.ui.geometry.Size = size
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.draw.CacheDrawScope.a(block: Any): androidx.compose.ui.draw.DrawResult =
    onDrawWithContent(block as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)

/** The drawer's anchored state (b): itself; its offset (j.i(), NaN before the anchors are known) and current value (g). */
val androidx.compose.material3.DrawerState.b: androidx.compose.material3.DrawerState get() = this
val androidx.compose.material3.DrawerState.j: androidx.compose.material3.DrawerState get() = this
fun androidx.compose.material3.DrawerState.i(): Float = currentOffset
val androidx.compose.material3.DrawerState.g: androidx.compose.runtime.State<androidx.compose.material3.DrawerValue>
    get() = androidx.compose.runtime.derivedStateOf { currentValue }

/** Dp.roundToPx() in this density. */
fun androidx.compose.ui.unit.Density.roundToPx(dp: androidx.compose.ui.unit.Dp): Int = with(this) { dp.roundToPx() }

/** A range's item, a link's url or tag (a) and its styles (b). */
val androidx.compose.ui.text.AnnotatedString.Range<*>.a: Any? get() = item
val androidx.compose.ui.text.LinkAnnotation.Url.a: String get() = url
val androidx.compose.ui.text.LinkAnnotation.Url.b: androidx.compose.ui.text.TextLinkStyles? get() = styles
val androidx.compose.ui.text.LinkAnnotation.Clickable.a: String get() = tag
val androidx.compose.ui.text.LinkAnnotation.Clickable.b: androidx.compose.ui.text.TextLinkStyles? get() = styles

/** State.value as a call. */
fun androidx.compose.runtime.State<*>.d(): Any? = value

// DispatchFunction2's names.
/** IntRect's left (a), top (b), right (c), bottom (d); width (d()) and height (b()). */
val androidx.compose.ui.unit.IntRect.a: Int get() = left
val androidx.compose.ui.unit.IntRect.b: Int get() = top
val androidx.compose.ui.unit.IntRect.c: Int get() = right
val androidx.compose.ui.unit.IntRect.d: Int get() = bottom
fun androidx.compose.ui.unit.IntRect.d(): Int = width
fun androidx.compose.ui.unit.IntRect.b(): Int = height

/** Constraints packed (a). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.compose.ui.unit.Constraints.a: Long get() = value

/** A config's anchors so far. */
internal val androidx.compose.material3.internal.DraggableAnchorsConfig<androidx.compose.material3.SheetValue>.a: Map<androidx.compose.material3.SheetValue, Float>
    get() = anchors

/** The anchored state's current value as a state (h; the sheet's, through V's SheetState.e). */
val <T> V.AnchoredValue<T>.h: androidx.compose.runtime.State<T> get() = g
