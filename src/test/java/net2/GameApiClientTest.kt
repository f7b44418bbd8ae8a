package net2

import app.api.GameApiClient
import app.api.GameApiSettings
import app.data.error.ErrorBody
import app.either.Either
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.game.GameApiStub

/** GameApiClient's answers against the game stub: a token on register / login, UnauthorizedError on a wrong password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameApiClientTest {
    private lateinit var stub: GameApiStub
    private lateinit var api: GameApiClient

    @Before
    fun setUp() {
        stub = GameApiStub().start()
        System.setProperty(GameApiSettings.PROPERTY, stub.baseUrl)
        // The app's client: OkHttp with JSON content negotiation (DefinitionFactory kind 12).
        api = GameApiClient(HttpClient(OkHttp) { install(ContentNegotiation) { json() } })
    }

    @After
    fun tearDown() {
        api.client.close()
        stub.close()
        System.clearProperty(GameApiSettings.PROPERTY)
    }

    @Test
    fun registerThenLoginAndWrongPassword() = runBlocking {
        val registered = api.register("amine", "amine@mail.example", "secret123")
        assert(registered is Either.Right) { "register: $registered" }

        val login = api.login("amine@mail.example", "secret123")
        assert(login is Either.Right && login.value.isNotBlank()) { "login: $login" }

        assertEquals(Either.Left(ErrorBody.UnauthorizedError), api.login("amine@mail.example", "wrong"))
    }
}
