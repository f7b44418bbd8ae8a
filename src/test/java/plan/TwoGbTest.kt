package plan

import android.app.AlarmManager
import android.content.Context
import androidx.navigation.compose.rememberNavController
import app.activation2.ActionType
import app.brilerix.Brilerix2GbPage
import app.activation2.ActivateTowGbViewModel
import app.activation2.DialogsState
import app.activation2.EnableAutoNotify
import app.activation2.OnActivateTowGbButtonClicked
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import stubs.brilerix.BrilerixStubServer

/** The weekly 2 GB gift screen's view model against the Brilerix stub, and its five outcomes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoGbTest {
    private val f = PlanFixture()

    @After
    fun tearDown() = f.close()

    private fun started(): ActivateTowGbViewModel = f.twoGb().also { vm ->
        waitFor { vm.uiStateHolder.value.user != null && !vm.uiStateHolder.value.isLoading }
    }

    /** Activates with the stub set up by [setUp] and waits for the one dialog [shown] picks. */
    private fun outcome(setUp: BrilerixStubServer.() -> Unit, shown: (DialogsState) -> Boolean) {
        f.stub.setUp()
        val vm = started()
        // The activate button's job (ActivationCheckJob): ads initialised, then one activation.
        vm.onAction(OnActivateTowGbButtonClicked(f.ctx))
        waitFor { shown(vm.uiStateHolder.value.dialogsState) && !vm.uiStateHolder.value.isLoading }
        assertEquals(1, listOf(DialogsState::dialogB, DialogsState::dialogC, DialogsState::dialogD, DialogsState::dialogE,
            DialogsState::dialogF).count { it(vm.uiStateHolder.value.dialogsState) })
    }

    @Test
    fun activateNotifyCountdownDeactivateDelete() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(f.ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val vm = f.twoGb()
        // The route target shows the screen; its start jobs bring the subscriber's balance from the stub.
        val page = show { Brilerix2GbPage(f.userId, rememberNavController(), vm) }
        waitFor { node(page, "Amina") != null && vm.uiStateHolder.value.balance == 1500.0 }

        vm.onAction(EnableAutoNotify)
        waitFor { vm.uiStateHolder.value.isNotifiableAfterWeek && runBlocking { f.store.getAlarmState("0770123456") } }

        click(page, "Activate 2 GB")
        waitFor { node(page, "Congrats") != null && !vm.uiStateHolder.value.isLoading }
        // One activation a tap: the gift taken, no "week not passed" after it.
        assertFalse(vm.uiStateHolder.value.dialogsState.dialogC)
        assertTrue(BrilerixStubServer.GIFT in f.stub.subscribedProducts(f.msisdn))
        waitFor { f.storedUser()?.lastTimeActivated != null && alarms.scheduledAlarms.size == 1 }
        vm.onAction(ActionType.HideDialogB)
        // The countdown now runs to the next activation a week away.
        waitFor { vm.uiStateHolder.value.timeRemaining.startsWith("167:") }
        assertTrue(vm.uiStateHolder.value.isLessThanWeak)

        vm.onAction(ActionType.DeactivateAlarm)
        waitFor { !vm.uiStateHolder.value.isNotifiableAfterWeek && alarms.scheduledAlarms.isEmpty() }

        // The delete button asks first; confirming deletes the number and leaves the screen.
        vm.onAction(ActionType.ShowDialogA)
        click(page, "Confirm")
        waitFor { f.storedUser() == null }
    }

    @Test
    fun weekNotPassed() = outcome({ giftTakenAt[f.msisdn] = System.currentTimeMillis() }) { it.dialogC }

    @Test
    fun serverResponseError() = outcome({ giftAnswer = 503 }) { it.dialogD }

    @Test
    fun needDeposit() = outcome({ setBalance(f.msisdn, 0.0) }) { it.dialogE }

    @Test
    fun unexpectedError() = outcome({ giftAnswer = 400 }) { it.dialogF }
}
