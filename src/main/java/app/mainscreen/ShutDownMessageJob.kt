/*
 * Collects the shut_down_message flow, sending each non-empty value as a SHOW_MESSAGE background
 * action; collect keeps the job suspended until the flow completes.
 */
package app.mainscreen

suspend fun MainScreenViewModel.shutDownMessageJob() {
    flowProvider.observe("shut_down_message").collect { shutDownMessageInfo ->
        if (shutDownMessageInfo.isNotEmpty()) {
            val backgroundAction = BackgroundAction(
                type = BackgroundActionType.SHOW_MESSAGE,
                value = shutDownMessageInfo
            )
            transmitAction(backgroundAction)
        }
    }
}
