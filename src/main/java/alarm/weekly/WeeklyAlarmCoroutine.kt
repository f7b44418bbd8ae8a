package alarm.weekly

import app.either.ApiResult
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets [user]'s weekly 2 GB reminder one week after [time] through [useCase]. */
suspend fun weeklyAlarmCoroutine(useCase: SetWeeklyAlarmUseCase, user: User, time: LocalDateTime): ApiResult<Boolean> =
    useCase(user, time)

/**
 * The same step as a coroutine body, for withContext(useCase.dispatcher, ...). The continuation
 * argument of the compiled form is not needed (callers pass null).
 */
class WeeklyAlarmCoroutine(
    private val useCase: SetWeeklyAlarmUseCase,
    private val user: User,
    private val time: LocalDateTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiResult<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Boolean> = weeklyAlarmCoroutine(useCase, user, time)
}
