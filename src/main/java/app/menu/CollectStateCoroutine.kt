/*
 * Handles one pointer gesture. It waits for the first event from awaitReadyItem, consumes it and
 * passes its position to the callback. It then waits for the release and consumes it if there is
 * one.
 */
package app.menu

import G0.ActivateTowGbViewModel
import G0.PointerEventPass
import avatarpicker.awaitReadyItem
import t0.OffsetValue
import x.awaitRelease

class CollectStateCoroutine(private val block: (OffsetValue) -> Unit) {
    suspend operator fun invoke(scope: ActivateTowGbViewModel) {
        var event = scope.awaitReadyItem()
        event.consume()
        block(OffsetValue(event.position))
        val release = scope.awaitRelease(PointerEventPass.Main)
        release?.consume()
    }
}
