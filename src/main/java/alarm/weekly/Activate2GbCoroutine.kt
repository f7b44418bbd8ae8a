/*
 * Polls the subscriber check until the gift code shows up, then records the activation in a set
 * order: weekly alarm, sync time, analytics event, then the activation widget refresh. Every
 * thrown error, including the not-activated case, lands in one catch, is logged with its cause,
 * and is reduced to Left(UnknownError).
 */
package alarm.weekly

import android.os.Bundle
import android.util.Log
import androidx.glance.appwidget.updateAll
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody
import app.data.error.ErrorBody.NotActivatedError
import app.data.error.ErrorBody.UnknownError
import app.data.error.ErrorBody.WidgetUpdateError
import app.log.Logger
import app.result.ResultCatcher
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import widget.activation.ActivationAppWidget

internal suspend fun activate2GbCoroutine(
    useCase: TwoGbActivationUseCase,
    user: User,
    scope: CoroutineScope,
): ApiResult<Boolean> {
    var giftCodeActivated = false
    val outcome: ApiResult<Boolean> = try {
        // Check the gift code up to three times, half a second apart
        for (i in 0 until 3) {
            // The delay comes before each check, so even a first-try success waits 500 ms. If the
            // checks return false and then true, the loop ends after the second check, about 1 s
            // in.
            delay(500)
            val result = withContext(useCase.ioDispatcher) { giftCodeCheckCoroutine(useCase, user) }
            when (result) {
                is Left -> throw result.value as ErrorBody
                is Right -> {
                    giftCodeActivated = result.value
                    if (giftCodeActivated) {
                        break
                    }
                }
            }
        }
        if (!giftCodeActivated) {
            throw NotActivatedError
        }
        Log.i("Handel2GbActivatedUseCase", "2gb activated successfully")

        val activationDate = LocalDateTime.now()
        withContext(useCase.activationLog.dispatcher) {
            weeklyAlarmCoroutine(useCase.activationLog, user, activationDate)
        }
        useCase.prefs.saveSyncTime(Date(), useCase.database.t(), user.id)

        // Log activation event to Firebase Analytics
        val bundle = Bundle()
        bundle.putBoolean("2gb_activated", true)
        useCase.analytics.logEvent("Towgb_activated_event", bundle)

        // Attempt to update the widget
        try {
            val glanceAppWidget = ActivationAppWidget()
            glanceAppWidget.updateAll(useCase.context)
        } catch (e: Exception) {
            // Rethrows if the scope was cancelled, so cancellation is not reported as a widget
            // failure. By this point the alarm, sync time and event are already recorded even
            // though the result becomes Left.
            scope.coroutineContext.ensureActive()
            throw WidgetUpdateError
        }

        Right(giftCodeActivated)
    } catch (e: Throwable) {
        ResultCatcher.failureOf(e, e)
    }
    // Callers only ever see Right(true) or Left(UnknownError); the specific error survives only in
    // the log.
    return when (outcome) {
        is Right -> Right(outcome.value)
        is Left -> {
            val cause = outcome.value as Throwable
            Logger.log(UnknownError, cause)
            Left(UnknownError)
        }
    }
}
