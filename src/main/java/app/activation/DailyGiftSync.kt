/*
 * Fetches the daily gift state for one SIM, records it and drives the view model's flags. The call
 * raises mainState through FlowCollectorAction on the main thread, and lowers it both on the early
 * return and at the normal end. Any outcome other than a decodable 200 reply starts
 * DailyCheckCoroutine with a null date. A decoded reply instead starts it with the parsed
 * last-played time and sets resultState from the played flag. When played, it also stores that
 * time as the user's last activation in the local database.
 */
package app.activation

import android.content.Context
import app.callbacks.ActionCallback
import app.config.ApiConfig
import app.util2.FlowCollectorAction
import app.util2.handleStatusCode
import app.util2.sendOoredooRequest
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.model.http.OoredooDailyGiftInfoResponse
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

suspend fun DailyGiftSync(
    simIndex: Int,
    viewModel: UserAccountViewModel,
    mContext: Context,
    phoneNumber: String
) {
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            true, null
        )
    )
    val DAILY_GIFT_URL = ApiConfig.DAILY_GIFT_URL
    // The token comes from getAccessToken for this SIM. Retries are handed an ActionCallback built
    // on the same view model, context and SIM index.
    val statusCode =
        sendOoredooRequest(
            DAILY_GIFT_URL,
            null,
            System.getProperty("http.agent") ?: "DefaultUserAgent",
            null,
            viewModel.getAccessToken(mContext, simIndex, false),
            null,
            onRetry = ActionCallback(viewModel, mContext, simIndex), null,
            false,
            phoneNumber = phoneNumber.toAlgerianNumber(),
            "android",
            null
        )
    if (statusCode != null) {
        handleStatusCode(
            statusCode.statusCode(), mContext
        )
    }
    // A null response and any status other than 200 take the same path. DailyCheckCoroutine is
    // launched on IO in viewModelScope with no date and is not awaited, so this function goes
    // straight on to lower mainState.
    if (statusCode == null || statusCode.statusCode() != 200) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { DailyCheckCoroutine(null, mContext, simIndex, viewModel) }
    } else {
        // Default Json rejects unknown keys; a failed decode is logged and handled like a non-200 reply.
        val serlizedResponse = try {
            Json.decodeFromString(
                OoredooDailyGiftInfoResponse.serializer(),
                statusCode.body()
            )
        } catch (e: Exception) {
            viewModel.errorLogger.log("error when reading the daily gift info", e, mContext)
            viewModel.viewModelScope.launch(Dispatchers.IO) { DailyCheckCoroutine(null, mContext, simIndex, viewModel) }
            withContext(
                Dispatchers.Main, block = FlowCollectorAction(
                    viewModel.mainState,
                    false, null
                )
            )
            return
        }
        // No time zone is set, so the reply's time is read in the device's default zone. A null
        // lastPlayedTime leaves the date null.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val serlizedLastCheckDate =
            if (serlizedResponse.lastPlayedTime != null)
                format.parse(serlizedResponse.lastPlayedTime)
            else null
        viewModel.viewModelScope.launch(Dispatchers.IO) { DailyCheckCoroutine(serlizedLastCheckDate, mContext, simIndex, viewModel) }
        // A null played value counts as not played, so resultState is set false.
        if (serlizedResponse.played == null || serlizedResponse.played == false)
            withContext(
                Dispatchers.Main, block = FlowCollectorAction(
                    viewModel.resultState,
                    false, null
                )
            )
        else {
            // A failed database read or write is only logged, and resultState is still set true
            // below.
            try {
                // here we should update the current user instance in local db:
                val userRepository = AppDatabase.getDatabase(mContext).getUserDao()
                userRepository.loadUserById(simIndex)?.let { oldUser ->
                    userRepository.saveUser(
                        oldUser.copy(
                            lastTimeActivated = serlizedLastCheckDate,
                        )
                    )
                }
            } catch (
                e: Exception,
            ) {
                viewModel.errorLogger.log("error when setting a new last time of activation", e, mContext)
            }
            withContext(
                Dispatchers.Main, block = FlowCollectorAction(
                    viewModel.resultState,
                    true, null
                )
            )
        }
    }
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            false, null
        )
    )
}
