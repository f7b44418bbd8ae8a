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

// Library members under the names app.ui's files call them by (GUIDE.md section 3).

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
