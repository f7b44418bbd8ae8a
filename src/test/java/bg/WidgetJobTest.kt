package bg

import android.app.Application
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.widgets.brilerix.nextActivationWidget.NextActivationWidgetReceiver
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import widget.activation.ActivationInfo

/**
 * J30: the widget update composes its RemoteViews from Room, showing the number whose weekly
 * activation comes next (what the widget reads and shows; start.ActivationWidgetFromStartTest draws it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetJobTest {
    @Test
    fun widgetShowsNextActivation() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        val dao = AppDatabase.getDatabase(app).getUserDao()
        val now = LocalDateTime.now().withNano(0)
        for ((number, daysAgo) in listOf("0770000001" to 3L, "0770000002" to 1L)) {
            dao.insertUser(User(username = "User$number", userNumber = number, accessToken = "a", refreshToken = "r",
                lastTimeActivated = Date.from(now.minusDays(daysAgo).atZone(ZoneId.systemDefault()).toInstant()),
                tokenUpdateTime = 0L, expireIn = 60))
        }

        assertNotNull(NextActivationWidgetReceiver().glanceAppWidget.compose(app))
        val shown = ActivationInfo.load(app)!!
        assertEquals("0770000001", shown.user.userNumber)
        assertEquals(now.plusDays(4), shown.nextActivation)
        assertEquals("mynetdz://brilerix_tow_gb_screen/1", shown.deepLink)
    }
}
