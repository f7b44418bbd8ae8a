package app.activation2

import alarm.weekly.AuthDependencies
import alarm.weekly.TwoGbActivationUseCase
import alarm.weekly.submitPhoneCoroutine
import app.auth.data.AuthRepositoryImpl
import app.brilerix.toProdectModels
import app.either.ApiResult
import app.either.Either
import app.network.ApiError
import app.time.parseIsoDateTime
import app.user.store.UserRepository
import app.user.store.UserSyncRepository
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// The members ActivateTowGbViewModel and its pieces call under names the classes they use do not
// declare, each given its meaning through what those classes do declare.

/** Subscribes the number to the weekly 2 GB gift and tells how the server answered. */
internal suspend fun AuthDependencies.activate(user: User): ApiResult<ApiError> = withContext(ioDispatcher) {
    when (val answer = submitPhoneCoroutine(user, this@activate)) {
        is Either.Left -> answer
        is Either.Right -> Either.Right(ApiError.of(answer.value))
    }
}

/** The users DAO under the name the view model calls it by. */
internal fun AppDatabase.userDao(): UserRepository = getUserDao()

/** The number's access token ([enabled]: refresh it even when the stored one is still valid). */
internal suspend fun AuthRepositoryImpl.getAccessToken(dao: UserRepository, slotId: Int, enabled: Boolean): ApiResult<String?> =
    getAccessToken(userRepository = dao, id = slotId, forceRefresh = enabled)

/** Stores [syncTime] as the number's last 2 GB activation. */
internal suspend fun UserSyncRepository.saveSyncTime(syncTime: Date, dao: UserRepository, slotId: Int): ApiResult<Boolean> =
    saveSyncTime(date = syncTime, userRepository = dao, status = slotId)

/** The screen state under the name the compiled pieces read it by. */
internal val ActivateTowGbViewModel._uiState: MutableStateFlow<ActivateTowGbScreenState>
    get() = uiState

/** A Brilerix date-time ("2026-01-31T20:00:00Z") as local wall time; null when it is not one. */
internal fun String.toLocalDateTime(): LocalDateTime? = parseIsoDateTime(this)

/** This instant as a local date-time in the device's current zone. */
internal fun Date.toLocalDateTime2(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

@JvmName("toLocalDateTime2OrNull")
internal fun Date?.toLocalDateTime2(): LocalDateTime? = this?.toLocalDateTime2()

/** The time conversions and texts of the 2 GB screen. */
internal object UiHelpers {
    fun toLocalDateTime2(date: Date): LocalDateTime = date.toLocalDateTime2()

    fun toSystemZonedDateTime(time: LocalDateTime): ZonedDateTime = time.atZone(ZoneId.systemDefault())

    /** mynetdz://brilerix_tow_gb_screen/{id}: the deep link of the number's 2 GB screen. */
    fun buildPhoneDeepLink(user: User): String? = deeplink.buildPhoneDeepLink(user)

    /** Time left from [now] to [end] as hours:minutes:seconds ("167:59:59"); null once [end] passed. */
    fun formatRelativeTimeArabic(start: LocalDateTime, end: LocalDateTime, now: LocalDateTime): String? {
        if (!now.isBefore(end) || now.isBefore(start.minusDays(1))) return null
        val left = Duration.between(now, end)
        return String.format(Locale.ROOT, "%02d:%02d:%02d", left.toHours(), left.toMinutesPart(), left.toSecondsPart())
    }

    /** When the next activation opens ([start] + [duration]), as an Arabic day name and time. */
    fun formatArabicDayTime(duration: Duration, start: LocalDateTime): String =
        start.plus(duration).format(DateTimeFormatter.ofPattern("EEEE d MMMM HH:mm", Locale.forLanguageTag("ar")))
}


/**
 * Runs what an event leaves for the UI once the view model's work is done (ShowEventCoroutine
 * calls it on the main thread after deleting the number): leaving the screen after a deletion,
 * opening the profile picture screen.
 */
internal operator fun SqlArrayStatement.invoke() {
    when (this) {
        is OnConfirmDeleteUser -> navController.popBackStack()
    }
}

/** How a failed Brilerix call reads for the user (its message). */
internal val Throwable.uiText: app.session.UiText
    get() = app.session.StringValue(message ?: javaClass.simpleName)

/** What went wrong in a failed Brilerix call (status and body, or the decoding error). */
internal val Throwable.details: String
    get() = (this as? brilerix.serializers.BrilerixApiError)?.details ?: (message ?: toString())

/**
 * The subscriber's connected products of one included group as the offers the 2 GB screen lists
 * (name, time left, data, calls, SMS); products without a readable expiry are left out.
 */
internal fun com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProduct.toProductModels(): List<offers.OfferData> =
    toProdectModels().filterNotNull()

/** Reloads the number from Room, so the screen shows the activation time stored last. */
internal suspend fun fetchSimCards(viewModel: ActivateTowGbViewModel, context: android.content.Context) {
    viewModel.refreshUser()
}

/**
 * Puts the number's weekly reminder back in line with what is stored: when the auto-notify switch
 * is on and an activation is known, the reminder one week after it is set again (the scheduler
 * replaces an equal one).
 */
internal suspend fun syncUserAlarms(viewModel: ActivateTowGbViewModel, user: User) {
    if (!viewModel.accountRepository.getAlarmState(user.userNumber)) return
    val activated = user.lastTimeActivated ?: return
    withContext(viewModel.sessionRepository.dispatcher) {
        alarm.weekly.weeklyAlarmCoroutine(viewModel.sessionRepository, user, activated.toLocalDateTime2())
    }
}
