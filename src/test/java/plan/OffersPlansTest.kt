/*
 * Drives BrilerixActivateOffersViewModel, built by the shared PlanFixture, against the stub's
 * plans and balance. loaded waits until internet offers have arrived and loading has ended. Tests
 * then either compose the offers page and tap through a tab, Activate and the confirmation, or
 * send ConfirmPlanSheetConfirmed straight to the view model. They assert on dialog flags, the
 * balance and the products the stub records as subscribed.
 */
package plan

import androidx.navigation.compose.rememberNavController
import app.ads.AdManager
import app.brilerix.offers.BrilerixOffersPlansPage
import app.plan.ui.ActivateOfferEvent
import app.plan.ui.ConfirmPlanSheetConfirmed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offers and plans view model against the Brilerix stub, and its three activation answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffersPlansTest {
    /**
     * JUnit creates one test instance per method, so each test gets its own fixture, stub and
     * signed-in user, closed in tearDown.
     */
    private val f = PlanFixture()

    @After
    fun tearDown() = f.close()

    private fun loaded() = f.offers().also { vm ->
        waitFor { vm.uiState.value.internetOffers.isNotEmpty() && !vm.uiState.value.isLoading }
    }

    @Test
    fun balancePlansByTabThroughScreenRewardedAdThenConfirmed() {
        val vm = loaded()
        val s = vm.uiState.value
        assertEquals(1500.0, s.userBalance, 0.0)
        assertEquals(9, s.shakePlans.size)
        assertEquals(listOf("IMTIYAZ_100", "IMTIYAZ_500"), s.surprisePlans.map { it.code })
        assertEquals(listOf("MIX_1000"), s.mixedPlans.map { it.code })
        assertEquals(listOf("2000 Da ", "30 day"), s.internetOffers.single().let { listOf(it.amount, it.feature2) })
        assertEquals(listOf("BINATNA_300"), s.binatnaOffers.map { it.code })

        // Through the screen: the mixed plans tab, the plan's activate button, the confirmation; the
        // rewarded ad the screen loaded is shown before the activation.
        val page = show { BrilerixOffersPlansPage(f.userId, rememberNavController(), vm) }
        // Waits for the rewarded ad the page loads and keeps a handle to it, so its show count can
        // be checked after the activation.
        waitFor { AdManager.rewardedAdState.value != null }
        val ad = AdManager.rewardedAdState.value!!
        click(page, "Mixed plans")
        waitFor { vm.uiState.value.selectedTabIndex == 2 && node(page, "MIX_1000") != null }
        click(page, "Activate")
        waitFor { vm.uiState.value.models.isConfirmPlanModelSheetVisible }
        click(page, "Confirm activation")
        // Waits for both the congratulation text, which may sit in a dialog window, and the
        // refreshed balance: 1500 before, minus 1000.
        waitFor { node(page, "Congratulations, you have activated the offer") != null && vm.uiState.value.userBalance == 500.0 }
        assertEquals(1, ad.timesShown)
        assertTrue("MIX_1000" in f.stub.subscribedProducts(f.msisdn))
        assertEquals(false, vm.uiState.value.models.isConfirmPlanModelSheetVisible)
        vm.handleEvent(ActivateOfferEvent.dismiss)
        assertEquals(false, vm.uiState.value.models.isCongratsOfferActivateDialogVisible)
    }

    @Test
    fun readyToConfirmShowsNoBalance() {
        // With 100 on the account, confirming NET_2000 must end in the no-balance dialog, and the
        // stub must record no subscription.
        f.stub.setBalance(f.msisdn, 100.0)
        val vm = loaded()
        vm.handleEvent(ConfirmPlanSheetConfirmed("NET_2000"))
        waitFor { vm.uiState.value.models.isNoEnoughBalanceDialogVisible && !vm.uiState.value.isLoading }
        assertTrue(f.stub.subscribedProducts(f.msisdn).isEmpty())
    }

    @Test
    fun failedShowsActivationError() {
        val vm = loaded()
        // A code the stub does not know ends in the activation error dialog, and the balance stays
        // at its starting 1500.
        vm.handleEvent(ConfirmPlanSheetConfirmed("NO_SUCH_PLAN"))
        waitFor { vm.uiState.value.models.isOfferActivateErrorDialogVisible && !vm.uiState.value.isLoading }
        assertEquals(1500.0, vm.uiState.value.userBalance, 0.0)
    }
}
