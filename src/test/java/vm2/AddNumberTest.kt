package vm2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import addnumber.AddNumberForm
import app.session.ShowMessageEvent
import app.session.StartActivityEvent
import app.session.StringResourceId
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.renrinor.notibyte.v2.services.data.local.MySMSBroadcastReceiver
import com.renrinor.notibyte.v2.services.data.local.SmsConsent
import androidx.test.core.app.ApplicationProvider
import app.activation.ActivationAlarmRepository
import app.activation.ActivationViewModel
import app.auth.data.AuthRepositoryImpl
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.error.ErrorHandler
import app.session.UiEvent
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import com.renrinor.notibyte.main.model.database.AppDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.brilerix.BrilerixStubServer
import java.util.concurrent.CopyOnWriteArrayList

/** J7: add a number through the add-number screen (AddNumberForm) against the Brilerix stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddNumberTest {
    private val stub = BrilerixStubServer().also { System.setProperty("brilerix.base.url", it.baseUrl) }

    @After
    fun tearDown() {
        stub.close()
        System.clearProperty("brilerix.base.url")
    }

    @Test
    fun refusedPrefixesThenAddedWithTheSmsCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        resetState(context)
        val events = ActivationAlarmRepository()
        val uiEvents = CopyOnWriteArrayList<UiEvent>()
        CoroutineScope(Dispatchers.IO).launch {
            events.events.collect { e -> uiEvents += e }
        }
        val auth = AuthRepositoryImpl(TokenResponseParser(HttpClient(OkHttp)), RemoteConfig(), UserSyncRepository())
        val vm = ActivationViewModel(ErrorHandler(), auth, events)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = app.activation.TrackerViewModel(tracking.TrackerRepository(context), ErrorHandler())
        show(activity) { AddNumberForm(vm, tracker, app.activation.AdsController(activity), null) }
        repeat(20) { frame(); Thread.sleep(10) } // the screen starts listening for its messages

        // 05 and 06 are refused with their messages sent to the shell, and no code is requested for them.
        val messages = { uiEvents.mapNotNull { ((it as? ShowMessageEvent)?.message as? StringResourceId)?.id?.let(context::getString) } }
        type(activity, "phone", "0551234567")
        waitUntil { frame(); "We do not support Ooredoo numbers yet" in messages() }
        type(activity, "phone", "0661234567")
        waitUntil { frame(); "We do not support Mobilis numbers yet" in messages() }
        click(activity, "send_code")
        repeat(15) { frame() }
        assertEquals(ActivationViewModel.Step.EnterNumber, vm.currentStep.value)

        // 07: pasted from the clipboard by the watcher the screen starts (StartSuspendLambda), then
        // the code is requested and the screen moves to the code step.
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("n", "0770123456"))
        waitUntil { frame(); vm.getPhoneNumber() == "0770123456" }
        click(activity, "send_code")
        waitUntil { frame(); vm.currentStep.value == ActivationViewModel.Step.EnterCode }
        val otp = stub.otpFor("213770123456")!!

        // The SMS consent: the receiver hands the consent intent to the shell, and the code read
        // from the SMS (MainActivity -> SmsConsent) is confirmed: the tokens come back. The named
        // number is saved in Room with them.
        val sms = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))
        }
        MySMSBroadcastReceiver().onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms))
        waitUntil { uiEvents.any { it is StartActivityEvent && it.intent?.action == "consent" } }
        runIo { SmsConsent.deliver(otp) }
        waitUntil { vm.currentStep.value == ActivationViewModel.Step.EnterName }
        waitUntil { frame(); runCatching { type(activity, "name", "My SIM") }.isSuccess }
        val token = vm.accessToken.value
        click(activity, "add_number")
        waitUntil { frame(); runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }.size == 1 }
        val saved = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }.single()
        assertEquals("0770123456" to "My SIM", saved.userNumber to saved.username)
        assertTrue(saved.accessToken.startsWith("at-") && saved.accessToken == token)
        assertEquals(3600, saved.expireIn)
    }
}
