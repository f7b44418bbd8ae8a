package runtime

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each value collected from a flow into the state of [scope]. [kind] tells the call site
 * (2: collected in place, 3: collected in another context); both write the value.
 */
class ScopedCollector(private val scope: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
