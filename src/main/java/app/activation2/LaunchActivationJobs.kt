/*
 * Starts the background work for the 2GB activation screen: it resolves the user, then launches
 * separate coroutines for the registration check, the SIM card fetch, the subscriber lookup and
 * the alarm sync. The subscriber lookup holds most of the logic. It fetches one subscriber
 * response and reads availability, balance, connected products and the last out-of-app activation
 * from it. Balance and offers are written into the view model's UI state. Once that response
 * arrives, a failure in one extraction step is only logged, and the other steps still run.
 */
package app.activation2

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.either.Left
import app.either.Right
import app.session.ShowMessageEvent
import app.session.StringResourceId
import app.session.StringValue
import com.renrinor.notibyte.R
import brilerix.serializers.ServiceCategory
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class LaunchActivationJobs(
    private val viewModel: ActivateTowGbViewModel
) {
    /**
     * Returns once the coroutines are launched, not when they finish. The user comes from the UI
     * state, or from refreshUser when the state has none, and a null user ends the call before
     * anything is launched. The Context comes from the Koin global container and is used for the
     * SIM fetch.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        val user = viewModel._uiState.value.user ?: viewModel.refreshUser()
        val context: Context = GlobalContext.get().get()
        if (user == null) return

        // Runs independently of the other launches, so the registration check has no set order
        // relative to the subscriber lookup.
        coroutineScope.launch {
            viewModel.checkRegistration(user)
        }

        coroutineScope.launch {
            // Launched in viewModelScope, this fetch becomes a child of that scope rather than of
            // coroutineScope, so cancelling coroutineScope does not cancel it.
            viewModel.viewModelScope.launch {
                fetchSimCards(viewModel, context)
            }
        }


        coroutineScope.launch {
            run {
                // A null result from setTowGbEnabled(false) ends this coroutine before any network
                // call; otherwise the value becomes the language for getSubscriber.
                val language = viewModel.setTowGbEnabled(false) ?: return@launch
                // normalise the number to the 213 prefix without '+'
                val phoneNumber = user.userNumber.replace(" ", "").let { number ->
                    if (number.startsWith("+213")) {
                        // Example: "+213 555 12 34 56" loses its spaces and '+' and becomes
                        // "213555123456".
                        number.replace("+", "")
                    } else if (!number.startsWith("213")) {
                        "213" + number.removePrefix("0")
                    } else {
                        // Numbers already starting with 213 pass through unchanged, while a local
                        // form such as "0555123456" takes the middle branch and becomes
                        // "213555123456".
                        number
                    }
                }
                // This one subscriber request, with both categories, supplies every later step; on
                // Left only the error is logged and the coroutine ends without touching the UI
                // state.
                when (val subscriberResult = viewModel.simRepository.getSubscriber(
                    phoneNumber, listOf(
                        ServiceCategory.CONNECTED_PRODUCTS,
                        ServiceCategory.SUPPLEMANTARY_INFORMATION
                    ), language
                )) {
                    is Left -> Log.e(TAG, "error getting products : ${subscriberResult.value}")
                    is Right -> {
                        val response = subscriberResult.value

                        // Availability only decides what is logged or shown; balance, offers and
                        // the activation check below run whether it fails, is true or is false.
                        when (val availability =
                            viewModel.simRepository.check2GbAvailability(response, Dispatchers.IO)) {
                            is Left -> {
                                val error = availability.value
                                // A resource id is logged as its number, not resolved to text.
                                val text = when (val message = error.uiText) {
                                    is StringValue -> message.value
                                    is StringResourceId -> "ResId : ${message.id}"
                                }
                                Log.e(TAG, "error checking 2gb feature : $text${error.details} ")
                            }

                            is Right -> {
                                if (availability.value) {
                                    Log.i(
                                        TAG,
                                        "this user is eligible for the 2gb benefit"
                                    )
                                } else {
                                    // An unavailable feature is reported through the settings
                                    // store as a message that a click does not dismiss.
                                    viewModel.settingsStore.emitEvent(
                                        ShowMessageEvent(
                                            StringResourceId(R.string.sorry_tow_gb_feature_is_not_available),
                                            dismissOnClick = false
                                        )
                                    )
                                }
                            }
                        }

                        // User data and then balance are read from the same response; a null
                        // userData or a null balance leaves the stored balance unchanged.
                        when (val userDataResult = viewModel.simRepository.fetchUserData(response)) {
                            is Left -> Log.e(
                                TAG,
                                "error getting user data from response : ${userDataResult.value.details}"
                            )

                            is Right -> {
                                val userData = userDataResult.value
                                if (userData != null) {
                                    when (val balanceResult = viewModel.simRepository.getBalance(userData)) {
                                        is Left -> Log.e(
                                            TAG,
                                            "error getting user balance from response : ${balanceResult.value.details}"
                                        )

                                        is Right -> {
                                            balanceResult.value?.let { balance ->


                                                viewModel._uiState.update { state ->

                                                    state.copy(
                                                        balance = balance
                                                    )
                                                }

                                            }
                                            // Logged on any Right from getBalance, even when the
                                            // balance was null and nothing was stored.
                                            Log.i(TAG, "balance extracted successfully")
                                        }
                                    }
                                }
                            }
                        }

                        when (val productsResult = viewModel.simRepository.fetchConnectedProducts(response)) {
                            is Left -> Log.e(
                                TAG,
                                "error getting connected products from response  : ${productsResult.value.details}"
                            )

                            is Right -> {
                                val availableProducts = productsResult.value
                                // Null when the response or its included list is null, and then
                                // offers keep their old value; an empty included list gives an
                                // empty offers list.
                                val products = availableProducts?.included?.flatMap {
                                    it.toProductModels()
                                }
                                if (products != null) {
                                    // If copying the list throws, offers are replaced with an
                                    // empty list instead of being kept.
                                    val dataText = try {
                                        products.toList()
                                    } catch (e: Exception) {
                                        Log.e(TAG, "error filtering data : $e")
                                        listOf()
                                    }
                                    viewModel._uiState.update { state ->
                                        state.copy(
                                            offers = dataText
                                        )
                                    }
                                }

                                // The activation check reads the raw response rather than the
                                // flattened models, so it runs even when included is null and
                                // offers were left alone.
                                if (availableProducts != null) {
                                    val nowTime = LocalDateTime.now()
                                    // Adds a seven-day window to the last in-app activation; with
                                    // no recorded activation this is null, the condition below is
                                    // not true, and the response is scanned.
                                    val lastActivationTime = user.lastTimeActivated?.let {
                                        it.toLocalDateTime2().plusDays(7)
                                    }
                                    // Example: a last activation on the 1st at 10:00 gives the 8th
                                    // at 10:00, and until then the scan is skipped.
                                    if (lastActivationTime?.isAfter(nowTime) == true) {
                                        Log.i(
                                            TAG,
                                            """
                            the user last activation was on ${user.lastTimeActivated.toLocalDateTime2()} 
                            so there is no need to check for activation outside the app 
                         
        """.trimIndent()
                                        )
                                    } else {
                                        // An exception midway through the scan leaves whatever
                                        // date was set before it.
                                        var activationDate: LocalDateTime? = null
                                        try {
                                            val included = availableProducts.included
                                            if (included != null) {
                                                for (item in included) {
                                                    val itemProducts = item.attributes?.products ?: continue
                                                    // the last matching product wins
                                                    for (product in itemProducts) {
                                                        // Each product with this code overwrites the date,
                                                        // so the last one in included order wins; its expiry
                                                        // minus one day is taken as the activation moment.
                                                        if (product.code == "GIFTWALKWIN2GO") {
                                                            activationDate = product.expiryAt?.toLocalDateTime()
                                                                ?.minusDays(
                                                                    1
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Log.e(
                                                TAG,
                                                "error getting the activation time : $e"
                                            )
                                        }
                                        if (activationDate != null) {
                                            // Example: an expiry on the 10th at 12:00 gives an
                                            // activation on the 9th at 12:00 and a new time of the
                                            // 16th at 12:00.
                                            val activationTime = activationDate.plusDays(7)
                                            viewModel.onTowGbActivated(
                                                user,
                                                newTime = activationTime,
                                            )

                                        } else {
                                            Log.i(
                                                TAG,
                                                "the user has not activated the 2gb in the last day outside the app "
                                            )
                                        }
                                    }
                                }
                                // Logged after any Right from fetchConnectedProducts, even when
                                // availableProducts was null.
                                Log.i(TAG, "connectedProducts extracted successfully")
                            }
                        }
                    }
                }
            }
        }
        // Launched in viewModelScope rather than coroutineScope, so alarm sync starts without
        // waiting for the jobs above and is not cancelled with coroutineScope.
        viewModel.viewModelScope.launch {
            syncUserAlarms(viewModel, user = user)
        }
    }
}

/**
 * File-private, so other files in the package can declare the same name; ScheduleAlarmJob uses the
 * same tag string.
 */
private const val TAG = "ActivateTowGbViewModel"
