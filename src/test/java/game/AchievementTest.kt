package game

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.GameApiClient
import app.api.GameApiSettings
import app.auth.AchievementItem
import app.auth.GameViewModel
import app.either.Either
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.SessionStore
import stubs.game.GameApiStub

/** A rule under J21: the play screen's achievement is completed by the player's own plays (GameViewModel, game stub). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchievementTest {
    @Test
    fun achievementCompletesAfterItsRequiredPlays() = GameApiStub().start().use { stub ->
        System.setProperty(GameApiSettings.PROPERTY, stub.baseUrl)
        val api = GameApiClient(HttpClient(OkHttp) { install(ContentNegotiation) { json() } })
        try {
            val session = SessionStore(ApplicationProvider.getApplicationContext())
            val token = runBlocking { (api.register("amine", "amine@mail.example", "secret123") as Either.Right).value }
            session.prefs().edit().putString("accessToken", token).commit()
            stub.players.single().adsWatched = GameApiStub.REQUIRED_PROGRESS - 1
            val vm = GameViewModel(session, api)
            runBlocking { vm.completeMission() } // the last required play
            // The view model's own first load may still be on its way: the achievements are read until they come in.
            val achievement = (1..50).firstNotNullOf { _ ->
                runBlocking { vm.loadUserAchievements() }
                vm.state.value.achievements.singleOrNull()?.let { it as AchievementItem }?.takeIf { it.isCompleted }.also { if (it == null) Thread.sleep(20) }
            }
            assertEquals(GameApiStub.POINTS_REWARD, achievement.points)
        } finally {
            api.client.close()
            System.clearProperty(GameApiSettings.PROPERTY)
        }
    }
}
