/*
 * Collects the shut_down_action_title flow and forwards each non-empty value as a SET_ACTION_TITLE
 * background action, dropping empty values.
 */
package app.mainscreen

suspend fun MainScreenViewModel.shutDownActionTitleJob() {
    flowProvider.observe("shut_down_action_title").collect { shutDownActionTitleInfo ->
        if (shutDownActionTitleInfo.isNotEmpty()) {
            val backgroundAction = BackgroundAction(
                type = BackgroundActionType.SET_ACTION_TITLE,
                value = shutDownActionTitleInfo
            )
            transmitAction(backgroundAction)
        }
    }
}
