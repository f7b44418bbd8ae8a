/*
 * Builds an alarm from the given time, phone numbers and uri and hands it to the view model's
 * scheduler, but only when the UI state allows a notification after a week.
 */
package app.activation2

import android.content.Context
import android.net.Uri
import android.util.Log
import alarm.AlarmItem
import com.renrinor.notibyte.R
import java.time.LocalDateTime

class ScheduleAlarmJob(
    context: Context,
    uri: Uri,
    phoneNumber: String,
    phoneNumberDisplay: String,
    activationTime: LocalDateTime,
    private val viewModel: ActivateTowGbViewModel,
) {
    private val context = context
    private val uri = uri
    private val phoneNumber = phoneNumber
    private val phoneNumberDisplay = phoneNumberDisplay
    private val activationTime = activationTime


    /**
     * Both branches end in Log.i, so the returned Int is that call's result, not a scheduling
     * status.
     */
    fun run(): Int {
        return if (viewModel._uiState.value.isNotifiableAfterWeek) {


            val alarmItem =
                AlarmItem(
                    time = activationTime,
                    title = context.getString(R.string.hi_it_s_time_to_activate_2gb, phoneNumber),
                    message = context.getString(
                        R.string.the_number_is_ready_for_2gb_benefit,
                        phoneNumberDisplay
                    ),
                    uri
                )
            viewModel.alarmScheduler.schedule(alarmItem)
            Log.i(TAG, "alarm setting successfuly to after 7 days")
        } else {
            Log.i(TAG, "alarm not set because the user not allowed")
        }

    }
}

private const val TAG = "ActivateTowGbViewModel"
