/*
 * Passes a new ActivationAlarmRequest to the view model's importer each time collect runs.
 */
package app.zaltarex

import app.activation.ActivationAlarmRequest

class ZaltaRexCollector(
    private val viewModel: ZaltaRexViewModel
) {
    suspend fun collect() {
        viewModel.importer.execute(ActivationAlarmRequest())
    }
}
