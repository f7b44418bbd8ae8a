package app.plan.ui

import android.app.Activity
import app.ads.AdManager
import app.auth.data.AuthRepositoryImpl
import app.brilerix.Plan
import app.either.ApiResult
import app.plans.PlanCategory
import app.user.store.UserRepository
import app.user.store.UserSyncRepository
import app.user.store.getUser
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductBundle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The offers and plans screen's names that its view model and pieces call and nothing declares.

/** The screen state under the name the view model builds it by. */
typealias ActivateOffersPlansScreenState = BrilerixActivateOffersPlansScreenState

/** The dialogs state with the named-argument copy the view model uses. */
fun ActivateOffersPlansState.copy(
    isConfirmPlanModelSheetVisible: Boolean = this.isConfirmPlanModelSheetVisible,
    isCongratsOfferActivateDialogVisible: Boolean = this.isCongratsOfferActivateDialogVisible,
    isOfferActivateErrorDialogVisible: Boolean = this.isOfferActivateErrorDialogVisible,
    isNoEnoughBalanceDialogVisible: Boolean = this.isNoEnoughBalanceDialogVisible,
): ActivateOffersPlansState = ActivateOffersPlansState(
    isConfirmPlanModelSheetVisible,
    isCongratsOfferActivateDialogVisible,
    isOfferActivateErrorDialogVisible,
    isNoEnoughBalanceDialogVisible,
)

/** A plan card's activate button: the plan is kept and the confirmation sheet opens. */
data class OfferChosen(val plan: Plan) : ActivateOffersEventType

/** The confirmation sheet's confirm button: activates the product [offerCode]. */
data class ConfirmPlanSheetConfirmed(val offerCode: String) : ActivateOffersEventType {
    /** The code of the plan to activate. */
    val plan: String get() = offerCode
}

/** An activation that goes through a rewarded ad first (BrilerixActivateOffersViewModel.activateOfferLambda). */
interface PlanIntent : ActivateOffersEventType

/** Confirmed activation of [action]'s plan, once the rewarded [ad] (when there is one) was watched. */
class ActivationState(val ad: RewardedAdShow?, val action: ConfirmPlanSheetConfirmed) : PlanIntent

/** A loaded rewarded ad and the activity to show it over. */
class RewardedAdShow(val activity: Activity, val ad: RewardedAd)

/**
 * Shows the rewarded ad and returns once the user earned the reward, closed the ad, or the ad
 * could not be shown. The ad is used up: AdManager's stored rewarded ad is cleared.
 */
internal suspend fun activateAdLambda(ad: RewardedAdShow?) {
    if (ad == null) return
    suspendCancellableCoroutine { cont ->
        val done = AtomicBoolean(false)
        val finish = { if (done.compareAndSet(false, true)) cont.resume(Unit) }
        ad.ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = finish()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()
        }
        ad.ad.show(ad.activity) { finish() }
    }
    AdManager.rewardedAdState.compareAndSet(ad.ad, null)
}

/** The stored user of [simId]. */
internal suspend fun fetchUser(repository: UserSyncRepository, userRepository: UserRepository, simId: Int): ApiResult<User> =
    repository.getUser(userRepository, simId)

/** The users DAO under the name the view model calls it by. */
internal fun AppDatabase.userRepository(): UserRepository = getUserDao()

/** The access token of [simId] ([isShell]: refresh it even when the stored one is still valid). */
internal suspend fun AuthRepositoryImpl.getAccessToken(userRepository: UserRepository, simId: Int, isShell: Boolean): ApiResult<String?> =
    getAccessToken(userRepository = userRepository, id = simId, forceRefresh = isShell)

/**
 * The plans of one tab: the products whose group category or own type is [category]'s code,
 * cheapest first (OfferValueComparator, the number in the price), each as a Plan (title in Arabic, data, validity, price, code, on-net and
 * off-net calls and SMS).
 */
internal fun filterProductBundles(products: BrilerixProducts, category: PlanCategory): List<Plan> {
    val groups = products.included ?: return emptyList()
    return groups.flatMap { group ->
        val groupMatches = group.attributes?.category.equals(category.code, ignoreCase = true)
        (group.attributes?.products ?: emptyList())
            .filter { groupMatches || it.type.equals(category.code, ignoreCase = true) }
            .map { product ->
                val bundles = product.bundles ?: emptyList()
                fun find(type: String, onNet: Boolean?) = bundles.firstOrNull {
                    it.usageType.equals(type, ignoreCase = true) &&
                        (onNet == null || it.trafficType.equals("onnet", ignoreCase = true) == onNet)
                }
                val name = product.name?.text
                Plan(
                    title = name?.ar ?: name?.fr ?: name?.en ?: product.code,
                    feature1 = bundleText(find("data", null)),
                    feature2 = listOfNotNull(product.periodicAmount, product.periodicUnit?.lowercase()).joinToString(" "),
                    amount = (product.price ?: "0") + " Da ",
                    code = product.code,
                    feature3 = bundleText(find("voice", true)),
                    feature4 = bundleText(find("voice", false)),
                    feature5 = bundleText(find("sms", true)),
                    feature6 = bundleText(find("sms", false)),
                )
            }
    }.sortedWith(OfferValueComparator(category.ordinal))
}

/** "2000 MB", "Unlimited", or "" when there is no such bundle. */
private fun bundleText(bundle: ConnectedProductAttributesProductBundle?): String = when {
    bundle == null -> ""
    bundle.unlimited == true -> "Unlimited"
    else -> listOfNotNull(bundle.freeUsageAmount, bundle.usageUnit).joinToString(" ")
}
