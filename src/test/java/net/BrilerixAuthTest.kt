/*
 * Exercises AuthRepositoryImpl against a fresh BrilerixStubServer per test, exposed through the
 * brilerix.base.url property before the parser and repository are built. A registration request
 * makes the stub issue an OTP, which the test reads from the stub and passes to signIn to get the
 * token result. Tests then save and read tokens through the Room user DAO, check a rejected
 * refresh against the token-expiry flow, and call the subscriber endpoints with a bad and a real
 * token. tearDown closes the client and stub and removes the property.
 */
package net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.data.AuthRepositoryImpl
import app.auth.network.OauthTokenRequest
import app.auth.network.SendConsentRequest
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.data.error.ErrorBody
import app.either.Either
import app.flags.FeatureFlags
import app.io.defaults.IoDefaults
import app.keyevent.safeRequest
import app.network.BrilerixClient
import app.user.store.UserSyncRepository
import app.user.store.insertUser
import brilerix.serializers.ServiceCategory
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.brilerix.BrilerixStubServer

/** OTP request, token exchange and refresh through AuthRepositoryImpl against the Brilerix stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrilerixAuthTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var stub: BrilerixStubServer
    private lateinit var parser: TokenResponseParser
    private lateinit var repository: AuthRepositoryImpl

    @Before
    fun setUp() {
        stub = BrilerixStubServer()
        // Points requests at this test's stub; the property is cleared again in tearDown.
        System.setProperty("brilerix.base.url", stub.baseUrl)
        parser = TokenResponseParser(HttpClient(OkHttp))
        repository = AuthRepositoryImpl(parser, RemoteConfig(), UserSyncRepository())
    }

    @After
    fun tearDown() {
        parser.client.close()
        stub.close()
        System.clearProperty("brilerix.base.url")
    }

    /**
     * Both steps are cast to Either.Right, so an error from either fails the test with a
     * ClassCastException. resolveOperator yields a pair whose first item names the operator and
     * whose second is the sign-in result returned here.
     */
    private suspend fun signIn(phone: String, otp: String): Either<*, *> {
        val confirmed = repository.confirmOtpCode(phone, otp) as Either.Right
        val resolved = repository.resolveOperator(confirmed.value as HttpResponse) as Either.Right
        assertEquals("BRILERIX", resolved.value.first)
        return resolved.value.second as Either<*, *>
    }

    @Test
    fun otpRequestAndTokenExchangeSaveTheTokens() = runBlocking {
        val users = AppDatabase.getDatabase(context).getUserDao()
        users.insertUser(User(username = "Amina", userNumber = "0770 12 34 56", accessToken = "", refreshToken = "", tokenUpdateTime = 0L, expireIn = 0))

        assert(repository.requestRegistration("0770 12 34 56") is Either.Right)
        // The stub keys OTPs by the international form of the number (prefix added, leading zero
        // and spaces dropped), while the repository was given the local form with spaces.
        val otp = stub.otpFor("213770123456")!!
        val token = (signIn("0770123456", otp) as Either.Right).value as BrilerixTokenResponse

        // The user inserted above is addressed as id 1, and the saved access token must then be
        // readable both from the row and through getAccessToken.
        assertEquals(Either.Right(true), repository.saveTokenResponse(1, token, users))
        assertEquals(token.access_token, users.loadUserById(1)!!.accessToken)
        assertEquals(Either.Right(token.access_token), repository.getAccessToken(users, 1, false))
    }

    @Test
    fun wrongOtpIsAnsweredWithItsError() = runBlocking {
        repository.requestRegistration("0770123456")
        // A wrong code still passes the operator step; the error is the inner result, Left with
        // ErrorBody.ImportRequest.
        assertEquals(Either.Left(ErrorBody.ImportRequest), signIn("0770123456", "000000"))
    }

    @Test
    fun rejectedRefreshRaisesTokenExpired() = runBlocking {
        val users = AppDatabase.getDatabase(context).getUserDao()
        users.insertUser(User(username = "Sara", userNumber = "0770000002", accessToken = "old", refreshToken = "revoked", tokenUpdateTime = 0L, expireIn = 60))
        // Started before the refresh so it can collect the expiry event; withTimeout fails the
        // test after 10 s if no event arrives.
        val event = async { withTimeout(10_000) { IoDefaults.tokenFlow.first() } }

        assertEquals(Either.Left(ErrorBody.GenericFailure), repository.getAccessToken(users, 1, false))
        assertEquals("TokenExpireEvent(userId=1, number=0770000002)", event.await().toString())
        // GenericFailure's reason is itself an ErrorBody, whose own reason after this refusal is
        // InvalidGrantError.
        assertEquals(ErrorBody.InvalidGrantError, (ErrorBody.GenericFailure.reason as ErrorBody).reason)
    }

    @Test
    fun subscriberLookupMapsUnauthorizedToItsError() = runBlocking {
        // Calls the registration endpoint directly, without the repository, so the stub issues an
        // OTP for the number used in the token request below.
        safeRequest(parser, SendConsentRequest("${stub.baseUrl}/oauth2/registration?msisdn=213770123456&scope=smsotp&client_id=YOUR_BRILERIX_CLIENT_ID"))
        val login = (safeRequest(parser, OauthTokenRequest("0770123456", stub.otpFor("213770123456")!!)) as Either.Right).value
        val token = (parser.parseTokenResponse(login) as Either.Right).value.access_token
        val api = BrilerixClient(parser.client, FeatureFlags.instance())
        val categories = listOf(ServiceCategory.CONNECTED_PRODUCTS, ServiceCategory.SUPPLEMANTARY_INFORMATION)

        // A made-up token is answered with UnauthorizedError, while the real token from the
        // exchange above gets a Right.
        assertEquals(Either.Left(ErrorBody.UnauthorizedError), api.getSubscriberInformation("213770123456", categories, "bad"))
        assertTrue(api.getSubscriber("213770123456", categories, token) is Either.Right)
    }
}
