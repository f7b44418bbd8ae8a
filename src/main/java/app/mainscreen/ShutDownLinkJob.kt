/*
 * Collects the shut_down_link flow and forwards each non-empty value as a SHOW_LINK background
 * action, ignoring empty ones.
 */
package app.mainscreen

suspend fun MainScreenViewModel.shutDownLinkJob() {
    flowProvider.observe("shut_down_link").collect { shutDownLinkInfo ->
        if (shutDownLinkInfo.isNotEmpty()) {
            val backgroundAction = BackgroundAction(
                type = BackgroundActionType.SHOW_LINK,
                value = shutDownLinkInfo
            )
            transmitAction(backgroundAction)
        }
    }
}
