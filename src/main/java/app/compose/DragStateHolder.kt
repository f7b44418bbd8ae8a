package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The tab row's indicator state: [items] holds the ItemInfo list FlowMeasurePolicy publishes at
 * each measure; [spec] is the animation the indicator moves with.
 */
class DragStateHolder(@JvmField val spec: u.k0_2) {
    @JvmField
    val items: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())
}
