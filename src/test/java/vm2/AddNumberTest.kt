package vm2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activation.StartSuspendLambda
import app.session.StartActivityEvent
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
import app.phone.PhoneNumberInputHandler
import app.phone.PhoneNumberSubmitAction
import app.session.ShowMessageEvent
import app.session.StringResourceId
import app.session.UiEvent
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import com.renrinor.notibyte.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.brilerix.BrilerixStubServer
import java.util.concurrent.CopyOnWriteArrayList

/** J7: add a number through the add-number view model against the Brilerix stub. */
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
    fun refusedPrefixesWrongCodeThenAdded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        resetState(context)
        val events = ActivationAlarmRepository()
        val uiEvents = CopyOnWriteArrayList<UiEvent>()
        val messages = CopyOnWriteArrayList<Int>()
        CoroutineScope(Dispatchers.IO).launch {
            events.events.collect { e ->
                uiEvents += e
                ((e as? ShowMessageEvent)?.message as? StringResourceId)?.let { messages += it.id }
            }
        }
        val auth = AuthRepositoryImpl(TokenResponseParser(HttpClient(OkHttp)), RemoteConfig(), UserSyncRepository())
        val vm = ActivationViewModel(ErrorHandler(), auth, events)
        val typeNumber = PhoneNumberInputHandler(vm, 3)
        val typeCode = PhoneNumberInputHandler(vm, 1)

        // 05 and 06 are refused with their messages, and no code is requested for them.
        typeNumber("0551234567")
        waitUntil { R.string.we_do_not_support_ooredoo_numbers_yet in messages }
        typeNumber("0661234567")
        waitUntil { R.string.we_do_not_support_mobillis_numbers_yet in messages }
        PhoneNumberSubmitAction(vm, context, 2)()
        Thread.sleep(300)
        assertEquals(ActivationViewModel.Step.EnterNumber, vm.currentStep.value)

        // 07: pasted from the clipboard by the watcher StartSuspendLambda starts, then the code is
        // requested and the screen moves to the code step.
        @Suppress("UNCHECKED_CAST")
        val watcher = CoroutineScope(Dispatchers.IO).launch(block = StartSuspendLambda(vm, context, null) as suspend CoroutineScope.() -> Unit)
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("n", "0770123456"))
        waitUntil { vm.getPhoneNumber() == "0770123456" }
        watcher.cancel()
        PhoneNumberSubmitAction(vm, context, 2)()
        waitUntil { vm.currentStep.value == ActivationViewModel.Step.EnterCode }
        val otp = stub.otpFor("213770123456")!!

        // A wrong code shows its message and stays on the code step.
        typeCode("000000")
        PhoneNumberSubmitAction(vm, context, 0)()
        waitUntil { R.string.verevication_code_is_wrong in messages && !vm.isBusy.value }
        assertEquals(ActivationViewModel.Step.EnterCode, vm.currentStep.value)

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
        PhoneNumberInputHandler(vm, 2)("My SIM")
        var added = false
        runIo { added = vm.addNumber(context) }
        assertTrue(added)
        val saved = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(context).getUserDao().getAllUsers() }.single()
        assertEquals("0770123456" to "My SIM", saved.userNumber to saved.username)
        assertTrue(saved.accessToken.startsWith("at-") && saved.accessToken == vm.accessToken.value)
        assertEquals(3600, saved.expireIn)
    }
}
