/*
 * Runs a screen that lists plans and offers for one SIM and activates offers through a remote API,
 * keeping everything the screen shows in one immutable state value. On creation it shows fixed
 * catalogue plans at once, then resolves the user, an access token and a normalized phone number,
 * and fetches the subscriber once. That single response is parsed for the balance, the surprise
 * offers and the eligible offer groups. Activation follows the same user, token and number steps,
 * turns the result into dialog flags through handleEvent, and then reloads everything.
 */
package app.plan.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.AuthRepositoryImpl
import app.either.getOrNull
import app.either.onLeft
import app.either.onRight
import app.brilerix.Plan
import app.plans.PlanCategory
import app.plans.BrilerixStaticProduct
import app.plans.ProductCatalog
import app.user.store.UserSyncRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import brilerix.serializers.ActivationState
import brilerix.serializers.ApiService
import brilerix.serializers.ServiceCategory
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Each instance serves only the SIM given by simId, which is passed to both the token lookup and
 * the user lookup.
 */
internal class BrilerixActivateOffersViewModel(
    private val simId: Int,
    private val database: AppDatabase,
    private val authRepository: UserSyncRepository,
    private val offerRepository: AuthRepositoryImpl,
    private val brilerixApi: ApiService
) : ViewModel(), KoinComponent {

    /**
     * Shared tag for every log line written here, so one filter shows the whole flow of this
     * screen.
     */
    private val logTag = "BrilerixActivateOffersPlansScreenViewModel"

    /**
     * Only source of truth for the screen: every change goes through state.update with a copy, so
     * each update is applied to the newest value. It starts with no user, a zero balance, empty
     * lists and all four dialog flags false.
     */
    private val state =
        MutableStateFlow(
            ActivateOffersPlansScreenState(
                isLoading = false,
                selectedTabIndex = 0,
                user = null,
                userBalance = 0.0,
                userChosenDataPlan = null,
                shakePlans = emptyList(),
                surprisePlans = emptyList(),
                mixedPlans = emptyList(),
                binatnaOffers = emptyList(),
                internetOffers = emptyList(),
                roamingOffers = emptyList(),
                models = ActivateOffersPlansState(
                    /* isConfirmPlanModelSheetVisible = */ false,
                    /* isCongratsOfferActivateDialogVisible = */ false,
                    /* isOfferActivateErrorDialogVisible = */ false,
                    /* isNoEnoughBalanceDialogVisible = */ false
                )
            )
        )
    /**
     * Read-only view for the UI; callers change state only through handleEvent and the public
     * methods.
     */
    val uiState: StateFlow<ActivateOffersPlansScreenState> = state.asStateFlow()

    init {
        // Runs on the IO dispatcher because loading reads the database and calls the network; the
        // spinner stays up until loadSimInfo returns, whether or not it succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            loadSimInfo()
            hideLoading()
        }
    }

    internal fun showLoading() {
        state.update {
            it.copy(isLoading = true)
        }
    }

    internal fun hideLoading() {
        state.update {
            it.copy(isLoading = false)
        }
    }

    /**
     * Returns silently when there is no user or no access token, so no dialog appears in those
     * cases. A failed API call is only logged and opens no dialog; the reload runs only after a
     * result arrives.
     */
    internal suspend fun activateOffer(offerCode: String) {
        // get the user to get the number
        val user = state.value.user ?: loadUser() ?: return
        // get the accessToken
        val accessToken = getAccessToken() ?: return
        // activate the offer
        val userNumber = user.userNumber.replace(" ", "")
        // Normalizes to the 213 form with no plus sign. For example, "0555 12 34 56" becomes
        // "0555123456" after the spaces are removed, matches neither prefix, and becomes
        // "213555123456". "+213 555 12 34 56" becomes "213555123456" as well.
        val userNumber2 =
            if (userNumber.startsWith("+213"))
                userNumber.replace("+", "")
            else if (userNumber.startsWith("213"))
                userNumber
            else
                "213" + userNumber.removePrefix("0")

        brilerixApi.activateOffer(offerCode, userNumber2, accessToken).onLeft {
            Log.e(logTag, "fail to activate the offer : ${it.message}")

        }.onRight {
            // Each activation result maps to one dialog flag: CONFIRMED shows the congratulations
            // dialog, READY_TO_CONFIRM the not-enough-balance dialog, and FAILED the error dialog.
            when (it) {
                ActivationState.CONFIRMED -> {
                    handleEvent(ActivateOfferEvent.activate)
                    // send an event
                    try {
                        // Analytics is a side effect, and any exception here is caught and logged
                        // so it cannot undo the dialog already shown.
                        val firebaseAnalytics =
                            FirebaseAnalytics.getInstance(get<Context>())
                        val bundle = Bundle()
                        bundle.putString(
                            "offer_code",
                            offerCode
                        )
                        firebaseAnalytics.logEvent(
                            "offer_activated_event",
                            bundle
                        )
                    } catch (e: Exception) {
                        Log.d(logTag, "error in side effects of offer activation")

                    }
                }

                ActivationState.READY_TO_CONFIRM -> {
                    handleEvent(ActivateOfferEvent.back)
                }

                ActivationState.FAILED -> {
                    handleEvent(ActivateOfferEvent.retry)
                }
            }
            // Reloads the plans and balance after any activation result, so a confirmed offer is
            // reflected in the new balance and lists.
            loadSimInfo()
        }
    }

    /**
     * Single entry point for UI events. Some events only flip a flag in the state; others launch
     * coroutines on the IO dispatcher.
     */
    internal fun handleEvent(event: ActivateOffersEventType) {
        when (event) {
            ActivateOfferEvent.load -> {
                // reload the plans from the api
                viewModelScope.launch(Dispatchers.IO) {
                    showLoading()
                    loadSimInfo()
                    hideLoading()
                }
            }

            is PlanIntent -> viewModelScope.launch(Dispatchers.IO) { activateOfferLambda(event) }

            is TabClickedEvent -> {
                // Stores only the index; no range check is done here.
                state.update { it.copy(selectedTabIndex = event.index) }
            }

            is OfferChosen -> {
                // Remembers the chosen plan and opens the confirmation sheet in the same update,
                // so the sheet never shows without a plan.
                state.update {
                    it.copy(
                        userChosenDataPlan = event.plan,
                        models = it.models.copy(isConfirmPlanModelSheetVisible = true)
                    )
                }
            }

            // Clears the chosen plan and closes the sheet together, the reverse of the OfferChosen
            // update.
            ActivateOfferEvent.confirm -> {
                state.update {
                    it.copy(
                        userChosenDataPlan = null,
                        models = it.models.copy(isConfirmPlanModelSheetVisible = false)
                    )
                }
            }

            is ConfirmPlanSheetConfirmed -> {
                // The spinner stays up for the whole activation, including the reload that
                // activateOffer runs after a result arrives.
                viewModelScope.launch(Dispatchers.IO) {
                    showLoading()
                    activateOffer(event.offerCode)
                    hideLoading()
                }
            }

            // refresh, dismiss and cancel each close one dialog: the error dialog, the
            // congratulations dialog and the not-enough-balance dialog, in that order.
            ActivateOfferEvent.refresh -> {
                state.update {
                    it.copy(
                        models = it.models.copy(
                            isOfferActivateErrorDialogVisible = false
                        )
                    )
                }
            }

            ActivateOfferEvent.dismiss -> {
                state.update {
                    it.copy(
                        models = it.models.copy(
                            isCongratsOfferActivateDialogVisible = false
                        )
                    )
                }

            }

            ActivateOfferEvent.cancel -> {
                state.update {
                    it.copy(models = it.models.copy(isNoEnoughBalanceDialogVisible = false))
                }

            }

            // retry, activate and back open those same three dialogs; activateOffer sends them
            // according to the activation result.
            ActivateOfferEvent.retry -> {
                state.update {
                    it.copy(
                        models = it.models.copy(
                            isOfferActivateErrorDialogVisible = true
                        )
                    )
                }
            }

            ActivateOfferEvent.activate -> {
                state.update {
                    it.copy(
                        models = it.models.copy(
                            isCongratsOfferActivateDialogVisible = true
                        )
                    )
                }
            }

            ActivateOfferEvent.back -> {
                state.update { it.copy(models = it.models.copy(isNoEnoughBalanceDialogVisible = true)) }

            }
        }
    }

    /**
     * Turns the repository's Either into a nullable result: a failure is logged and becomes null,
     * which callers treat as a reason to stop.
     */
    suspend fun getAccessToken(): String? {
        return offerRepository.getAccessToken(
            userRepository = database.userRepository(),
            simId = simId,
            isShell = false
        ).onLeft {
            Log.e(logTag, "getAccessToken : ${it.message}")
        }.getOrNull()
    }

    /**
     * Caches the user in the state only when the lookup succeeds, so a later call can skip the
     * lookup; a failure leaves any earlier user in place.
     */
    suspend fun loadUser(): User? {
        val userData =
            fetchUser(authRepository, database.userRepository(), simId).onLeft {
                Log.e(logTag, "getUser: ${it.message}")
            }.getOrNull()

        if (userData != null) state.update { it.copy(user = userData) }
        return userData
    }

    /**
     * Static products are shown first, so the screen has content even when one of the later steps
     * returns early.
     */
    suspend fun loadSimInfo() {
        val context = get<Context>()
        // first get the static ones and show them to the user

        // then get information from the server
        // get the user to get the number
        val staticProducts =
            (ProductCatalog.products as List<BrilerixStaticProduct>).map {
                // Catalogue entries have no values for the last four Plan fields, so they are
                // filled with empty strings.
                Plan(
                    context.getString(it.resourceName),
                    it.data,
                    it.duration,
                    it.price,
                    it.code,
                    "", "", "", ""
                )
            }
        state.update {
            it.copy(shakePlans = staticProducts)
        }
        Log.i(logTag, "finish loading the static offers")

        // From here on, any missing user, token or subscriber response ends the load quietly and
        // leaves only the static plans updated.
        val user = state.value.user ?: loadUser() ?: return

        // get the accessToken
        val accessToken = getAccessToken() ?: return

        // normalize the number to the 213 prefix
        val userNumber = user.userNumber.replace(" ", "")
        // Same normalization as in activateOffer, so both calls send the number in the same 213
        // form.
        val userNumber2 =
            if (userNumber.startsWith("+213"))
                userNumber.replace("+", "")
            else if (userNumber.startsWith("213"))
                userNumber
            else
                "213" + userNumber.removePrefix("0")

        // One request asks for all three categories, and its response is then parsed by each of
        // the three loaders below.
        val response =
            brilerixApi.getSubscriber(
                userNumber2, listOf(
                    ServiceCategory.SURPRISE_PRODUCTS,
                    ServiceCategory.SUBSCRIPTION_TYPE_ILLEGIBILITY,
                    ServiceCategory.CONNECTED_PRODUCTS
                ), accessToken
            ).onLeft {
                Log.e(logTag, "fail to load the sim info : ${it.message}")
            }.getOrNull() ?: return

        // These three run one after another on the same response, and each updates only its own
        // fields of the state.
        loadUserBalance(response)
        loadSurpriseProducts(response)
        loadIllegibleProducts(response)
    }

    /**
     * One parsed result fills four lists, each filtered to its own category. A null result empties
     * all four, while a failure only logs and keeps the previous lists.
     */
    suspend fun loadIllegibleProducts(response: HttpResponse) {
        brilerixApi.fetchIllegibleProducts(response = response).onLeft {
            Log.e(logTag, "fail to get the subscription type illegibility : ${it.message}")
        }.onRight { result ->
            state.update {
                it.copy(
                    mixedPlans = result?.let {
                        filterProductBundles(
                            it, PlanCategory.MIXTES
                        )
                    } ?: emptyList(),
                    binatnaOffers = result?.let {
                        filterProductBundles(
                            it, PlanCategory.BINATNA
                        )
                    } ?: emptyList(),
                    internetOffers = result?.let {
                        filterProductBundles(
                            it, PlanCategory.INTERNET
                        )
                    } ?: emptyList(),
                    roamingOffers = result?.let {
                        filterProductBundles(
                            it, PlanCategory.ROAMING
                        )
                    } ?: emptyList()
                )
            }

            Log.i(logTag, "finish loading the illegible products products ")
        }
    }

    /**
     * Surprise offers are filtered to the IMTIYAZ category. A null result clears the list, and a
     * failure leaves the old list in place.
     */
    suspend fun loadSurpriseProducts(response: HttpResponse) {
        brilerixApi.fetchSurpriseProducts(response).onLeft {
            Log.e(logTag, "fail to get the surprise products : ${it.message}")
        }.onRight { result ->
            // update the models
            state.update {
                it.copy(
                    surprisePlans = result?.let { results ->
                        filterProductBundles(
                            results,
                            PlanCategory.IMTIYAZ
                        )
                    } ?: emptyList()
                )
            }
            Log.i(logTag, "finish loading the surprise products ")
        }
    }

    /**
     * A parse failure is only logged and leaves the previous balance shown.
     */
    suspend fun loadUserBalance(response: HttpResponse) {
        // load the user data
        // here we are loading the userBalance for the user
        brilerixApi.fetchUserData(response).onLeft {
            Log.e(logTag, "error parsing the user data ${it.message}")
        }.onRight { userDataResponse ->
            val userData = userDataResponse ?: return
            val balance = userData.data?.attributes?.balance
            // update the user balance, falling back to zero when it is missing
            state.update {
                // A missing balance anywhere along data, attributes or balance is shown as 0.0,
                // although the log line below prints the raw value.
                it.copy(userBalance = balance ?: 0.0)
            }
            Log.i(logTag, "success load the user balance $balance")
        }
    }

    companion object {
        /** activateOffer of [owner] as a static call (UserSaveContinuation resumes it this way). */
        @JvmStatic
        suspend fun activateOffer(owner: BrilerixActivateOffersViewModel, offerCode: String?) {
            // A null code is ignored and no activation or reload happens.
            if (offerCode != null) owner.activateOffer(offerCode)
        }
    }
}
