package vm1

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activation.DailyGiftSync
import app.activation.FetchUserInfoJob
import app.activation.OoredooUserInfoSync
import app.activation.PhoneNotificationsState
import app.activation.UserAccountViewModel
import app.activation.activateOffer
import app.activation.activationFlowCoroutine
import app.activation.dailyGiftActivate
import app.activation.subscribeRanatiCoroutine
import app.activation.unsubscribeCoroutine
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
import com.renrinor.notibyte.v2.navigation.domain.Screens
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import stubs.brilerix.BrilerixStubServer
import stubs.ooredoo.OoredooApiStub

/** The per-number detail jobs (J9-J15) through UserAccountViewModel against the Brilerix and Ooredoo stubs. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailJobsTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()
    private val users get() = AppDatabase.getDatabase(ctx).getUserDao()
    private lateinit var brilerix: BrilerixStubServer
    private lateinit var ooredoo: OoredooApiStub
    private lateinit var http: HttpClient
    private lateinit var vm: UserAccountViewModel
    private lateinit var repo: AuthRepositoryImpl

    @Before
    fun setUp() {
        stopKoin()
        brilerix = BrilerixStubServer()
        ooredoo = OoredooApiStub().start()
        System.setProperty("brilerix.base.url", brilerix.baseUrl)
        System.setProperty("ooredoo.base.url", ooredoo.baseUrl)
        http = HttpClient(OkHttp)
        repo = AuthRepositoryImpl(TokenResponseParser(http), RemoteConfig(), UserSyncRepository())
        vm = UserAccountViewModel(repo)
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        http.close()
        brilerix.close()
        ooredoo.close()
        System.clearProperty("brilerix.base.url")
        System.clearProperty("ooredoo.base.url")
        stopKoin()
    }

    /** Runs [block] off the main thread while the main looper serves its withContext(Main) steps. */
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { job.await() }
    }

    private fun call(method: String, path: String, body: String, type: String, token: String? = null): String {
        val c = URL(brilerix.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    private fun msisdn(number: String) = "213" + number.drop(1)

    /** A number signed in at the stub (OTP, token) and saved in Room: its row id. */
    private fun brilerixUser(number: String = "0770123456", expired: Boolean = false): Int {
        call("POST", "/oauth2/registration?msisdn=${msisdn(number)}&scope=smsotp&client_id=x", """{"data":{"attributes":{"is-consent":true}}}""", "application/json")
        val otp = brilerix.otpFor(msisdn(number))
        val t = Json.parseToJsonElement(call("POST", "/oauth2/token", "grant_type=password&username=$number&password=$otp", "application/x-www-form-urlencoded")).jsonObject
        return saveUser(number, t["access_token"]!!.jsonPrimitive.content, t["refresh_token"]!!.jsonPrimitive.content, expired)
    }

    private fun saveUser(number: String, access: String, refresh: String, expired: Boolean = false): Int = run {
        users.insertUser(User(username = "Amina", userNumber = number, accessToken = access, refreshToken = refresh,
            tokenUpdateTime = if (expired) 0L else System.currentTimeMillis(), expireIn = 3600))
        users.getAllUsers().last { it.userNumber == number }.id
    }

    private fun action(id: Int, number: String) = Screens.ExpandScreenAction(id, number, "Amina", "", "", action = "")

    @Test
    fun j9AccountInfoAndAllConnectedProductsSavedInRoom() {
        val id = brilerixUser()
        val token = run { users.loadUserById(id)!!.accessToken }
        for (code in listOf("MIX_1000", "BINATNA_300")) {
            call("POST", "/brilerix-api/api/v1/subscribers/213770123456/products", """{"data":{"type":"products","id":"$code"}}""", "application/json", token)
        }
        run { FetchUserInfoJob(id, vm, ctx).run() }
        val user = run { users.loadUserById(id)!! }
        assertEquals("200.0Da", user.balance)
        assertEquals("4G", user.connectionType)
        assertEquals("ACTIVE", user.status)
        assertEquals(2, vm.connectedProducts.size)
        AppDatabase.getDatabase(ctx).openHelper.readableDatabase
            .query("SELECT name FROM BrilerixConnectedProdects WHERE userId = ?", arrayOf<Any>(id)).use { assertEquals(2, it.count) }
    }

    @Test
    fun j10OffersListedOneActivatedAndServerErrorShown() {
        val id = brilerixUser()
        run { activationFlowCoroutine(id, vm, ctx, "0770123456") }
        assertEquals(listOf("IMTIYAZ_100", "IMTIYAZ_500"), vm.offers.map { it.id })
        run { vm.activateOffer(this, ctx, id, "IMTIYAZ_100", "Imtiyaz 100") }
        assertTrue("IMTIYAZ_100" in brilerix.subscribedProducts("213770123456"))
        assertTrue(vm.isActivated.value)
        run { vm.activateOffer(this, ctx, id, "NO_SUCH_OFFER", "?") }
        assertTrue(vm.showError.value)
        assertEquals("product-not-found", vm.dialogMessage.value)
    }

    @Test
    fun j11RanatiSubscribeThenUnsubscribe() {
        val id = brilerixUser()
        run { subscribeRanatiCoroutine(id, vm, ctx, "0770123456") }
        assertTrue(brilerix.isRbtSubscribed("213770123456"))
        assertTrue(vm.phoneNotificationsState.value is PhoneNotificationsState.IsRanatiEligibleAndSubscribed)
        run { unsubscribeCoroutine(id, vm, ctx, "0770123456") }
        assertFalse(brilerix.isRbtSubscribed("213770123456"))
        assertTrue(vm.phoneNotificationsState.value is PhoneNotificationsState.IsRanatiEligibleAndNotSubscribed)
        assertFalse(vm.balanceLoading.value)
    }

    @Test
    fun j12InvitationSentAndRepeatRefusedWithServerMessage() {
        val id = brilerixUser()
        run { vm.sendInvitation(ctx, "0770123456", "0770999888", id, null) }
        assertEquals(listOf("213770123456" to "213770999888"), brilerix.invitations.toList())
        assertTrue(vm.isInvited.value)
        run { vm.sendInvitation(ctx, "0770123456", "0770999888", id, null) }
        assertTrue(vm.showError.value)
        assertEquals("already invited", vm.dialogMessage.value)
    }

    @Test
    fun j13AutoNotifySwitchSchedulesTheReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        vm.setAutoNotify(ctx, action(1, "0770123456"), true)
        assertTrue(ctx.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isAutoNotifiy2Gb0770123456", false))
        assertEquals(1, shadowOf(ctx.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    /** The Ooredoo token grant with [code] (the form AuthRepositoryImpl.confirmOtpCode sends), read by AuthViewModel. */
    private fun ooredooToken(auth: AuthViewModel, number: String, code: String): UserModel? = run {
        val response = OoredooRequests.send(repo.ooredooClient, OoredooConfig.TOKEN_ENDPOINT, HttpMethod.Post,
            mapOf("client_id" to OoredooConfig.CLIENT_ID, "grant_type" to "password", "username" to msisdn(number), "otp" to code),
            useDeviceId = false, phone = msisdn(number)) as Either.Right
        auth.parseResponse(response.value, ctx)
    }

    @Test
    fun j14OoredooTokenUserInfoDailyGiftAndReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val auth = AuthViewModel(repo)
        val alarms = shadowOf(ctx.getSystemService(AlarmManager::class.java))
        listOf("0550123456", "0551234567").forEachIndexed { i, number ->
            run { repo.ooredooClient.requestOtp(number) } // the stub makes the number's code ("sent by SMS")
            assertNull(ooredooToken(auth, number, "000000"))
            val token = ooredooToken(auth, number, ooredoo.otps[msisdn(number)]!!)
            val id = saveUser(number, "", "")
            assertTrue(run { auth.checkVerification(id, token, ctx) })
            ooredoo.line(msisdn(number)).balance = 150 + i
            run { OoredooUserInfoSync(id, vm, ctx, number) }
            assertEquals(number, vm.ooredooUserInfo.value!!.phoneNumber)
            assertEquals("${150 + i}DA", vm.balance.value)
            assertEquals("Dima+", run { users.loadUserById(id)!!.ratePlane })
            run { DailyGiftSync(id, vm, ctx, number) }
            assertFalse(vm.resultState.value)
            run { vm.dailyGiftActivate(this, ctx, id, number) }
            assertEquals("1 Go", vm.lastError.value)
            assertEquals(i + 1, alarms.scheduledAlarms.size) // the reminder for the next day
            run { DailyGiftSync(id, vm, ctx, number) }
            assertTrue(vm.resultState.value)
        }
    }

    @Test
    fun j15TokenRefreshedAndRejectedRefreshRaisesTokenExpired() {
        // The shell collects the token-expire channel (a rendezvous channel); here the test does.
        val events = java.util.concurrent.CopyOnWriteArrayList<Any?>()
        val collector = GlobalScope.launch(Dispatchers.IO) { for (e in app.io.defaults.IoDefaults.events) events += e }
        val id = brilerixUser(expired = true)
        val old = run { users.loadUserById(id)!! }
        val token = run { vm.getAccessToken(ctx, id, false) }
        assertNotNull(token)
        assertNotEquals(old.accessToken, token)
        assertEquals(token, run { users.loadUserById(id)!!.accessToken })
        assertFalse(vm.tokenExpired.value)
        run { users.saveUser(users.loadUserById(id)!!.copy(refreshToken = "rt-spent")) }
        assertNull(run { vm.getAccessToken(ctx, id, true) })
        assertTrue(vm.tokenExpired.value)
        assertEquals(1, events.size)
        collector.cancel()
    }
}
