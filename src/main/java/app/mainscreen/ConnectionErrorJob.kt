/*
 * Checks the subscription through brilerixClient and, on a Left result, schedules a connection
 * error message without focus.
 */
package app.mainscreen

import app.either.Left
import app.events.ShowMessageEvent
import app.strings.StringResourceId
import com.renrinor.notibyte.R

suspend fun MainScreenViewModel.connectionErrorJob() {
    val result = brilerixClient.checkSubscriptionNotFound()
    // A Right result schedules nothing.
    if (result is Left) {
        val event = ShowMessageEvent(
            message = StringResourceId(R.string.brilerix_bad_connection_user_guid_message),
            requestFocus = false
        )
        alarmScheduler.schedule(event)
    }
}
