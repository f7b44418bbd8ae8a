/*
 * Runs the per-number token, user-info and daily-gift job end to end under Robolectric with a
 * plain Application. A real Ktor OkHttp client talks to a local OoredooApiStub whose address is
 * published as a system property. setUp builds the repository and UserAccountViewModel fresh per
 * test. tearDown cancels the view model's scope before closing the client and the stub. Suspending
 * steps go through run, and assertions read the view model's state after each one.
 */
package vm1

import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activation.DailyGiftSync
import app.activation.OoredooUserInfoSync
import app.activation.UserAccountViewModel
import app.activation.dailyGiftActivate
import app.auth.data.AuthRepositoryImpl
import app.auth.network.OoredooRequests
import app.auth.serialization.UserModel
import app.config.OoredooConfig
import app.either.Either
import auth.AuthViewModel
import io.ktor.http.HttpMethod
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import stubs.ooredoo.OoredooApiStub

/** The per-number Ooredoo job through AuthViewModel and UserAccountViewModel against the Ooredoo stub. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailJobsTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks AppDatabase.getDatabase again instead of holding one DAO.
     */
    private val users get() = AppDatabase.getDatabase(ctx).getUserDao()
    private lateinit var ooredoo: OoredooApiStub
    private lateinit var http: HttpClient
    private lateinit var vm: UserAccountViewModel
    private lateinit var repo: AuthRepositoryImpl

    @Before
    fun setUp() {
        stopKoin()
        ooredoo = OoredooApiStub().start()
        // The property is set before the client, repository and view model below are created.
        System.setProperty("ooredoo.base.url", ooredoo.baseUrl)
        http = HttpClient(OkHttp)
        repo = AuthRepositoryImpl(TokenResponseParser(http), RemoteConfig(), UserSyncRepository())
        vm = UserAccountViewModel(repo)
    }

    @After
    fun tearDown() {
        // Cancelled first, so view-model jobs still running stop before the HTTP client and the
        // stub are closed.
        vm.viewModelScope.cancel()
        http.close()
        ooredoo.close()
        System.clearProperty("ooredoo.base.url")
        stopKoin()
    }

    /** Runs [block] off the main thread while the main looper serves its withContext(Main) steps. */
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // Polls for at most 20 seconds; after that, await below blocks until the job ends and
        // rethrows any exception it failed with.
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            // Each idle runs continuations posted to the main looper; the 5 ms sleep gives the IO
            // thread time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last idle drains anything posted as the job completed.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { job.await() }
    }

    /**
     * Drops the leading 0 and prefixes 213: 0550123456 becomes 213550123456.
     */
    private fun msisdn(number: String) = "213" + number.drop(1)

    /** The Ooredoo token grant with [code] (the form AuthRepositoryImpl.confirmOtpCode sends), read by AuthViewModel. */
    private fun ooredooToken(auth: AuthViewModel, number: String, code: String): UserModel? = run {
        // The cast to Either.Right throws if the request fails, so a failed request stops the test
        // here rather than in parsing.
        val response = OoredooRequests.send(repo.ooredooClient, OoredooConfig.TOKEN_ENDPOINT, HttpMethod.Post,
            mapOf("client_id" to OoredooConfig.CLIENT_ID, "grant_type" to "password", "username" to msisdn(number), "otp" to code),
            useDeviceId = false, phone = msisdn(number)) as Either.Right
        auth.parseResponse(response.value, ctx)
    }

    @Test
    fun ooredooTokenUserInfoDailyGiftAndReminder() {
        // Exact alarms are allowed up front so the reminder counted at the end can be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val auth = AuthViewModel(repo)
        val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
        val number = "0550123456"
        // Both numbers go through the same steps, with i giving each a distinct balance; only the
        // first number's id is kept for the daily-gift part.
        val id = listOf(number, "0551234567").mapIndexed { i, n ->
            run { repo.ooredooClient.requestOtp(n) } // the stub makes the number's code ("sent by SMS")
            // A wrong code must yield no user model.
            assertNull(ooredooToken(auth, n, "000000"))
            // The stub records each number's code in otps under its msisdn; !! fails if requestOtp
            // did not produce one.
            val token = ooredooToken(auth, n, ooredoo.otps[msisdn(n)]!!)
            val id = run {
                users.insertUser(User(username = "Amina", userNumber = n, accessToken = "", refreshToken = "",
                    tokenUpdateTime = System.currentTimeMillis(), expireIn = 3600))
                // The id is read back from the table, taking the last row stored for this number.
                users.getAllUsers().last { it.userNumber == n }.id
            }
            assertTrue(run { auth.checkVerification(id, token, ctx) })
            // 150 for i = 0 and 151 for i = 1, expected back as 150DA and 151DA.
            ooredoo.line(msisdn(n)).balance = 150 + i
            run { OoredooUserInfoSync(id, vm, ctx, n) }
            assertEquals(n, vm.ooredooUserInfo.value!!.phoneNumber)
            assertEquals("${150 + i}DA", vm.balance.value) // each number's own balance
            id
        }.first()
        // ratePlane as stored in Room for the first number after its user-info sync.
        assertEquals("Dima+", run { users.loadUserById(id)!!.ratePlane })
        run { DailyGiftSync(id, vm, ctx, number) }
        // Before activation the sync leaves resultState false; after dailyGiftActivate the same
        // sync sets it true.
        assertFalse(vm.resultState.value)
        // The scope that run provides is passed as the coroutine scope for the activation.
        run { vm.dailyGiftActivate(this, ctx, id, number) }
        assertEquals("1 Go", vm.lastError.value)
        assertEquals(1, alarms.scheduledAlarms.size) // the reminder for the next day
        run { DailyGiftSync(id, vm, ctx, number) }
        assertTrue(vm.resultState.value)
    }
}
