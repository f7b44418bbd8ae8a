package app.activation

import android.content.Context
import android.util.Log
import app.ads.AdManager
import app.util2.AppHelpers
import app.util2.sendOoredooRequest
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.model.http.OoredooDailGiftActivated
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Activates the daily gift for the given user and schedules the next run. */
internal suspend fun UserAccountViewModel.dailyGiftActivate(
    scope: CoroutineScope,
    context: Context,
    userId: Int,
    phoneNumber: String,
) {
    // start loading
    withContext(Dispatchers.Main) { balanceLoading.value = true }

    // start collection ads
    scope.launch(Dispatchers.Main) {
        // Ad setup runs in its own coroutine. A failure there is only logged and never stops the
        // gift activation.
        try {
            AdManager.initializeAds(context)
        } catch (e: Exception) {
            Log.d("ads error", e.toString())
        }
    }

    // get token
    val token = getAccessToken(context, userId, false)

    // activate daily gift
    val formattedNumber = AppHelpers.toAlgerianNumber(phoneNumber)
    // A null token is passed through unchanged; nothing returns early here.
    val response =
        AppHelpers.sendOoredooRequest(
            ServiceIds.DAILY_GIFT_SERVICE_ID,
            code = formattedNumber,
            token = token,
            errorHandling = RequestErrorHandler(this, context, 0),
            ignoreHttpErrors = false,
            platform = "android",
        )

    // read response code
    val statusCode = response?.statusCode()

    // handle response status
    if (statusCode != null) {
        // Every non-null status goes to handleStatusCode, including 200, before the success branch
        // runs.
        AppHelpers.handleStatusCode(statusCode, context)
    }

    // if response code is 200 success
    if (statusCode == 200) {
        // response cannot be null here, because a 200 status was read from it, so the !! below
        // cannot fail.
        try {
            // decode body to json object
            val result =
                Json.decodeFromString(
                    OoredooDailGiftActivated.serializer(),
                    response!!.body(),
                )

            // set the message from the server
            withContext(Dispatchers.Main) { lastError.value = result.giftName }

            // activate retry, activate retry down counter
            withContext(Dispatchers.Main) { retryCount.value = result.validityHour ?: 0 }
            // retryCount is set before retrying turns on, so the countdown starts from
            // validityHour, or 0 when the server omits it.
            withContext(Dispatchers.Main) { retrying.value = true }

            // get and update user from database
            val userRepository = AppDatabase.getDatabase(context).getUserDao()
            // A missing user skips the update, but the alarm is still scheduled, with the text
            // "null" for username and number.
            val user = userRepository.loadUserById(userId)
            val updatedUser = user?.copy(lastTimeActivated = Date())
            updatedUser?.let { userRepository.saveUser(it) }

            // schedule next work
            scheduleDataAlarm(context, user?.username.toString(), user?.userNumber.toString())
        } catch (e: Exception) {
            // Failures from decoding, the database or scheduling all land here and are reported as
            // a serialization error.
            errorLogger.log(
                "error when serlize the daily gift activated response",
                e,
                context,
            )
            AppHelpers.logAndNotify(
                context.getString(
                    R.string.try_again,
                    context.getString(R.string.serelization_error),
                ),
            )
        }
    }

    // stop loading
    withContext(Dispatchers.Main) { balanceLoading.value = false }
}
