package app.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollable tab row's scroll data: when the selected index changes at placement,
 * PlaceChildrenAction launches AnimateScrollToIndexJob in [scope] to scroll [state] with [transition].
 */
class LazyListStateController(
    @JvmField val state: ScrollState,
    @JvmField val scope: CoroutineScope,
    @JvmField val transition: u.k0_2,
) {
    /** The selected index at the last placement; null before the first. */
    @JvmField
    var lineIndex: Int? = null
}
