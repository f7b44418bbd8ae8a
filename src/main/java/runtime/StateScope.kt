package runtime

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** The scope of a produceState block: its value is the state the collected flow writes. */
typealias StateScope = ProduceStateScope<Any?>

/**
 * Writes each value collected from a flow into the state of [scope]. [kind] tells the call site
 * (2: collected in place, 3: collected in another context); both write the value.
 */
class ScopedCollector(private val scope: StateScope, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
