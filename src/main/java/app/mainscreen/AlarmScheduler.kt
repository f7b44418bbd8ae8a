/*
 * Sets a weekly alarm through the owner view model for each qualifying user, using
 * lastTimeActivated; a null list or a null time sets nothing.
 */
package app.mainscreen

import com.renrinor.notibyte.v2.auth.domain.model.User
import dates.toLocalDateTime2

class AlarmScheduler(
    private val users: List<User>?,
    private val owner: MainScreenViewModel,
) {
    suspend fun schedule() {
        users?.forEach { user ->
            val userNumber = user.userNumber.replace(" ", "").replace("\n", "")
            // Example: "07 1234 5678" strips to "0712345678", which has ten characters and starts
            // with 07, so it qualifies.
            if (userNumber.startsWith("07") && userNumber.length == 10) {
                val lastTimeActivated = user.lastTimeActivated
                lastTimeActivated?.let {
                    owner.setWeeklyAlarmUseCase(
                        user,
                        lastTimeActivated.toLocalDateTime2()
                    )
                }
            }
        }
    }
}
