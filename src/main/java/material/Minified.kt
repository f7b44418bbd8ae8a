package material

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.RecomposeScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// material3's sheet and swipe-to-dismiss states under the names material gives them.

typealias BottomSheetState = SheetState
typealias SheetPosition = SheetValue
typealias SwipeState = SwipeToDismissBoxState
/** The material3 colour scheme (read through app.compose.ColorLocal.key). */
typealias Palette = androidx.compose.material3.ColorScheme

/** The sheet's anchored state: [confirmChange] is the confirmValueChange the sheet was built with. */
class SheetAnchoredState(val confirmChange: (SheetValue) -> Boolean)


/** Settles the sheet at its partially expanded anchor. */
class PartialExpandTask(private val sheetState: SheetState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.partialExpand()
}


/** An item queued for a fade-in/fade-out host (compared by identity with [PendingItems.current]). */
typealias QueuedItem = Any

/** One queued entry, keyed by its item. */
class PendingEntry(val key: Any?)

/**
 * The fade-in/fade-out host's queue: the item shown now ([current]), the queued [items], and the
 * recompose [scope] that draws them.
 */
class PendingItems(var current: Any?, var scope: RecomposeScope?) {
    val items: MutableList<PendingEntry> = ArrayList()
}

/** Who invalidates a recompose scope: the scope itself, through the public runtime API. */
object ScopeOwner {
    fun invalidate(scope: RecomposeScope, instance: Any?) = scope.invalidate()
}
