package app.activation

import alarm.AlarmItem
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.auth.data.AuthRepositoryImpl
import app.billing.ProductBalances
import app.callbacks.ErrorLogger
import app.config.ApiConfig
import app.data.error.ErrorBody
import app.either.Either
import app.user.store.UserRepository
import app.util2.AppHelpers
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.model.http.OoredooUserInfo
import com.renrinor.notibyte.v2.navigation.domain.Screens
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.Offer
import org.jsoup.Connection
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * The per-number detail screen's view model under the name its Kotlin callers use (about 18
 * files); the Java frames of the first commit name the class itself, PointsState.
 */
typealias UserAccountViewModel = PointsState

/**
 * The per-number detail screen's view model, UserAccountViewModel. It holds the Compose state the detail screen and the app/activation
 * jobs read and write (balance, connection type, connected products, offers, Ranati status, daily
 * gift countdowns, dialogs) and the calls the jobs share: the access token of a stored number
 * through [authRepository] (an HTTP 400 on refresh raises the token-expired event), subscribing
 * to a product, invitations, the Ooredoo balance and the reminder alarms.
 *
 * Koin: `viewModel { UserAccountViewModel(get<AuthRepositoryImpl>()) }`.
 */
open class PointsState(private val authRepository: AuthRepositoryImpl) : ViewModel() {

    /** The lifecycle viewModelScope, as a field the Java frames read. */
    @JvmField
    val viewModelScope: CoroutineScope = this.lifecycleViewModelScope

    /** The scope the screen's long jobs run in; the same life as the view model. */
    val coroutineScope: CoroutineScope get() = viewModelScope

    /** Work that outlives a screen (the detail fetch of ExpandPageUpdater); ends with the view model. */
    val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val errorLogger: ErrorLogger = ErrorLogger.getInstance()

    // --- account info ---
    /** The balance text ("1500.0Da" for Brilerix, "150DA" for Ooredoo). */
    val balance: MutableState<String> = mutableStateOf("")
    val connectionType: MutableState<String> = mutableStateOf("")
    val activationTime: MutableState<String> = mutableStateOf("")
    val subscriberStatus: MutableState<String> = mutableStateOf("")
    /** The connection type under the name the screen reads. */
    val displayName: MutableState<String> get() = connectionType
    /** The first activation under the name the screen reads. */
    val planName: MutableState<String> get() = activationTime
    /** The subscriber status under the name the screen reads. */
    val accountStatus: MutableState<String> get() = subscriberStatus
    val connectedProducts: SnapshotStateList<ProductBalances> = mutableStateListOf()

    @JvmField
    val balanceLoading: MutableState<Boolean> = mutableStateOf(false)
    /** The same flag as [balanceLoading]. */
    val isBalanceLoading: MutableState<Boolean> get() = balanceLoading

    // --- offers ---
    val offers: SnapshotStateList<Offer> = mutableStateListOf()
    val isOfferActive: MutableState<Boolean> = mutableStateOf(false)
    val isActivated: MutableState<Boolean> = mutableStateOf(false)
    val invitationNumber: MutableState<String> = mutableStateOf("")
    val inputCode: MutableState<String> = mutableStateOf("")

    // --- Ranati ---
    /** true while the number is subscribed to Ranati (StringSetter kind 2, "created"/"ACTIVE"). */
    @JvmField
    val selectedProduct: MutableState<Boolean> = mutableStateOf(false)
    val phoneNotificationsState: MutableState<PhoneNotificationsState> =
        mutableStateOf(PhoneNotificationsState.Unknown())

    // --- countdowns (2 GB week, daily gift) ---
    /** Time left before the weekly 2 GB benefit, or the "a week has passed" text. */
    @JvmField
    val selectedOffer: MutableState<String?> = mutableStateOf(null)
    /** Time left before the next daily gift, or the "a day has passed" text. */
    @JvmField
    val selectedAccount: MutableState<String?> = mutableStateOf(null)
    val sending: MutableState<Boolean> = mutableStateOf(false)

    // --- Ooredoo ---
    val mainState = MutableStateFlow(false)
    val resultState = MutableStateFlow(false)
    val ooredooUserInfo: MutableState<OoredooUserInfo?> = mutableStateOf(null)
    val balanceInput: MutableState<String> = mutableStateOf("")
    /** The last gift the server reported (its name). */
    val lastError: MutableState<String?> = mutableStateOf(null)
    val retryCount: MutableState<Int> = mutableStateOf(0)
    val retrying: MutableState<Boolean> = mutableStateOf(false)
    val giftAmount: MutableState<String> = mutableStateOf("")
    val giftValidity: MutableState<String> = mutableStateOf("")

    // --- dialogs and the rest of the screen ---
    /** The token-expired dialog of the detail screen (an HTTP 400 on token refresh). */
    val tokenExpired: MutableState<Boolean> = mutableStateOf(false)
    /** The same flag as [tokenExpired], under the name the dialog's dismiss actions write. */
    val carrierName: MutableState<Boolean> get() = tokenExpired
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val processing: MutableState<Boolean> = mutableStateOf(false)
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    /** The error dialog of the detail screen (a server's refusal, [dialogMessage]). */
    val showError: MutableState<Boolean> = mutableStateOf(false)
    /** The same flag as [showError], under the name the error dialog's dismiss and OK write. */
    val connected: MutableState<Boolean> get() = showError
    /** The message of the last server error, shown by the error dialog. */
    val dialogMessage: MutableState<String> = mutableStateOf("")
    val errorCode: MutableState<String> = mutableStateOf("")
    val isSuccess: MutableState<Boolean> = mutableStateOf(false)
    val isInvited: MutableState<Boolean> = mutableStateOf(false)
    val isLoggedIn: MutableState<Boolean> = mutableStateOf(false)
    val invitationSuccess: MutableState<Boolean> = mutableStateOf(false)
    val isBusy: MutableState<Boolean> = mutableStateOf(false)
    val name: MutableState<String> = mutableStateOf("")
    val activatedAt: MutableState<String?> = mutableStateOf(null)
    val inputNumber: MutableState<String> = mutableStateOf("")

    /** The number the last token was asked for; refreshTokens renews its token. */
    @Volatile
    private var currentUserId: Int = -1

    /** The stored number the screen works on (the last one a token was asked for), -1 before. */
    val currentId: Int get() = currentUserId

    /** The application context of the last token request (jobs started without a context use it). */
    @Volatile
    var appContext: Context? = null
        private set

    fun setLoading(value: Boolean) { loading.value = value }
    fun setConnected(value: Boolean) { connected.value = value }
    fun setProcessing(value: Boolean) { processing.value = value }
    fun setIsBalanceLoading(value: Boolean) { balanceLoading.value = value }
    fun setIsOfferIsActive(value: Boolean) { isOfferActive.value = value }

    /** The offer chosen in the list: the activation dialog asks about it. */
    fun showOfferDialog(text: String, offer: Offer) {
        invitationNumber.value = text
        inputCode.value = offer.id
        setProcessing(true)
    }

    /**
     * A catalog offer card (OfferDialog) chosen: the activation dialog asks about it, its product
     * code being the offer's name (OfferAction).
     */
    fun showOfferDialog(text: String, offer: app.offers.OfferAction) {
        invitationNumber.value = text
        inputCode.value = offer.name
        setProcessing(true)
    }

    /** The fetched surprise products replace the listed offers. */
    fun updateOfferStatus(fetched: List<Offer>) {
        offers.clear()
        offers.addAll(fetched)
    }

    /** After a rename: the new name is shown and the screen leaves its dialogs. */
    fun activateNewUser() {
        name.value = inputNumber.value
        showDialog.value = false
    }

    /** Clears the dialogs; [keepName] false also forgets the typed name. */
    fun clearAll(keepName: Boolean) {
        showDialog.value = false
        processing.value = false
        loading.value = false
        balanceLoading.value = false
        if (!keepName) inputNumber.value = ""
    }

    /** Loads the surprise products of the number. */
    fun loadOffers(context: Context, action: Screens.ExpandScreenAction) {
        viewModelScope.launch(Dispatchers.IO) { activationFlowCoroutine(action.id, this@PointsState, context, action.number) }
    }

    /** Activates the offer picked in the dialog (its code is in [inputCode]). */
    fun activate(context: Context, action: Screens.ExpandScreenAction) {
        val code = inputCode.value
        val offerName = offers.firstOrNull { it.id == code }?.name ?: code
        setProcessing(false)
        viewModelScope.launch(Dispatchers.IO) { activateOffer(this, context, action.id, code, offerName) }
    }

    /**
     * The auto-notify switch ("isAutoNotifiy2Gb<number>" in prefs "app"): on schedules the 2 GB
     * reminder a week ahead, off cancels it.
     */
    fun setAutoNotify(context: Context, action: Screens.ExpandScreenAction, enabled: Boolean) {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
            .putBoolean("isAutoNotifiy2Gb" + action.number, enabled).apply()
        val item = AlarmItem(
            LocalDateTime.now().plusDays(7),
            context.getString(R.string.hi_it_s_time_to_activate_2gb, action.name),
            context.getString(R.string.the_number_is_ready_for_2gb_benefit, action.number),
            null,
        )
        val scheduler = AndroidAlarmScheduler(context)
        if (enabled) scheduler.scheduleAlarm(item) else scheduler.cancelAlarm(item)
    }

    /** The daily gift reminder for the next day; the scheduler is made on the main thread, as for the other alarms. */
    suspend fun scheduleDataAlarm(context: Context, userName: String, number: String) = withContext(Dispatchers.Main) {
        scheduleDailyGiftAlarmCoroutine(context, userName, number)
    }

    // --- tokens ---

    /**
     * The access token of stored number [id]: the stored one while valid, else refreshed (always
     * when [forceRefresh]). A rejected refresh token (HTTP 400) raises the token-expired event and
     * sets [tokenExpired]; any failure gives null.
     */
    suspend fun getAccessToken(context: Context, id: Int, forceRefresh: Boolean): String? {
        currentUserId = id
        appContext = context.applicationContext
        val userRepository = AppDatabase.getDatabase(context).getUserDao()
        return when (val result = authRepository.getAccessToken(userRepository, id, forceRefresh)) {
            is Either.Right -> result.value
            is Either.Left -> {
                if (isInvalidGrant(result.value)) {
                    withContext(Dispatchers.Main) { tokenExpired.value = true }
                }
                Log.d(TAG, "getAccessToken($id) failed: ${result.value}")
                null
            }
        }
    }

    private fun isInvalidGrant(error: Any?): Boolean {
        var e: Any? = error
        var depth = 0
        while (e != null && depth < 8) {
            if (e === ErrorBody.InvalidGrantError) return true
            e = (e as? ErrorBody)?.reason
            depth++
        }
        return false
    }

    /**
     * A new token for stored number [id] from its operator's token endpoint, whatever the age of
     * the stored one (AuthRepositoryImpl.refreshAccessToken picks Brilerix or Ooredoo from the
     * number and stores the new tokens). A rejected refresh token sets [tokenExpired]; null on failure.
     */
    suspend fun refreshAccessToken(context: Context, id: Int): String? {
        val userRepository = AppDatabase.getDatabase(context).getUserDao()
        return when (val result = authRepository.refreshAccessToken(userRepository, id)) {
            is Either.Right -> result.value
            is Either.Left -> {
                if (isInvalidGrant(result.value)) withContext(Dispatchers.Main) { tokenExpired.value = true }
                null
            }
        }
    }

    /** The Brilerix token of number [id] (or the last one asked for) renewed. */
    suspend fun refreshBrilerixToken(context: Context, userRepository: UserRepository?, id: Int?): String? =
        refreshAccessToken(context, id ?: currentUserId)

    /** The Ooredoo token of number [id] (or the last one asked for) renewed. */
    suspend fun refreshOoredooToken(context: Context, userRepository: UserRepository?, id: Int?, phoneNumber: String?): String? =
        refreshAccessToken(context, id ?: currentUserId)

    /** A renewed token for the number asked for last (a request met HTTP 401). */
    fun refreshTokens(context: Context) {
        val id = currentUserId
        if (id < 0) return
        viewModelScope.launch(Dispatchers.IO) { getAccessToken(context, id, true) }
    }

    /** Static form used by FetchUserInfoJob. */
    companion object {
        private const val TAG = "UserAccountViewModel"

        /**
         * The stored Ooredoo info of number [simIndex] shown before the server answers
         * ([loadSimInfo]); [marker] is the slot the compiled Java frame passes its own state in.
         */
        @JvmStatic
        suspend fun loadOfflineOoredooInfo(simIndex: Int, viewModel: PointsState, @Suppress("UNUSED_PARAMETER") marker: Any?) {
            val context = viewModel.appContext ?: return
            viewModel.loadSimInfo(simIndex, context)
        }

        @JvmStatic
        suspend fun fetchTokenStatic(id: Int, viewModel: UserAccountViewModel, context: Context): String? =
            viewModel.getAccessToken(context, id, false)
    }

    /**
     * Shows what Room holds for the number (name, balance, status, first activation) before the
     * server answers, and the day of its last activation.
     */
    suspend fun refreshUserSession(database: AppDatabase, context: Context, id: Int) {
        val user = database.getUserDao().loadUserById(id)
        withContext(Dispatchers.Main) {
            if (user == null) {
                name.value = ""
                activatedAt.value = null
            } else {
                name.value = user.username
                activatedAt.value = user.lastTimeActivated?.toString()
                if (balance.value.isEmpty()) balance.value = user.balance
                if (connectionType.value.isEmpty()) connectionType.value = user.connectionType
                if (activationTime.value.isEmpty()) activationTime.value = user.activationTime
                if (subscriberStatus.value.isEmpty()) subscriberStatus.value = user.status
            }
        }
    }

    /** The Ooredoo screen before the server answers: the stored info of number [simIndex]. */
    suspend fun loadSimInfo(simIndex: Int, context: Context) {
        val user = AppDatabase.getDatabase(context).getUserDao().loadUserById(simIndex) ?: return
        withContext(Dispatchers.Main) {
            name.value = user.username
            if (balance.value.isEmpty()) balance.value = user.balance
            if (ooredooUserInfo.value == null) {
                ooredooUserInfo.value = OoredooUserInfo(
                    phoneNumber = user.userNumber,
                    ratePlan = user.ratePlane,
                    firstName = user.officialFirstName,
                    lastName = user.officialLastName,
                    pukCode = user.pukCode,
                )
            }
        }
    }

    /** The Ranati status of the number. */
    suspend fun invite(context: Context, token: String, phoneNumber: String) {
        SubscriptionFetcher(this, phoneNumber, token, context).fetch()
    }

    /** The Ranati status read again after a subscribe or unsubscribe: the switch shows what the server holds. */
    suspend fun readRanatiStatus(context: Context, id: Int, phoneNumber: String) {
        getAccessToken(context, id, false)?.let { invite(context, it, phoneNumber) }
    }

    /**
     * The Ooredoo account balance ("balance" of GET [ApiConfig.OOREDOO_BASE_URL]/api/v1/user/balance),
     * or null when it cannot be read.
     */
    suspend fun fetchAccountBalance(context: Context, token: String, phoneNumber: String): String? {
        val msisdn = phoneNumber.toAlgerianNumber()
        val response = withContext(Dispatchers.IO) {
            AppHelpers.sendOoredooRequest(
                url = ApiConfig.OOREDOO_BASE_URL + "/api/v1/user/balance?msisdn=" + msisdn,
                token = token,
                msisdn = msisdn,
                platform = "android",
            )
        } ?: return null
        if (response.statusCode() != 200) {
            AppHelpers.handleStatusCode(response.statusCode(), context)
            return null
        }
        return try {
            val json = Json.decodeFromString(JsonObject.serializer(), response.body())
            (json["balance"] as? JsonPrimitive)?.content
        } catch (e: Exception) {
            errorLogger.log("error when reading the ooredoo balance", e, context)
            null
        }
    }

    /**
     * Subscribes the number to product [productId]: POST
     * /brilerix-api/api/v1/subscribers/{213n}/products. CONFIRMED shows [successMessage]; any other
     * answer shows the server's message in the error dialog. [onDone] runs at the end.
     */
    suspend fun subscribeToProduct(
        context: Context,
        productId: String,
        token: String,
        productName: String,
        successMessage: String,
        onDone: (() -> Any?)?,
    ) {
        withContext(Dispatchers.Main) { balanceLoading.value = true }
        val number = currentNumber(context)
        val url = "${ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/${number.toAlgerianNumber()}/products"
        val body = "{\"data\":{\"type\":\"products\",\"id\":\"$productId\"}}"
        val response = withContext(Dispatchers.IO) {
            AppHelpers.sendBrilerixRequest(url = url, method = Connection.Method.POST, body = body, token = token, keepAlive = true)
        }
        val status = response?.statusCode()
        val text = response?.body().orEmpty()
        val state = try {
            ((Json.parseToJsonElement(text) as? JsonObject)?.get("data") as? JsonObject)
                ?.let { (it["attributes"] as? JsonObject)?.get("status") as? JsonPrimitive }?.content
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            if (status == 200 && state == "CONFIRMED") {
                isActivated.value = true
                isSuccess.value = true
                dialogMessage.value = "$successMessage $productName"
            } else {
                showServerError(status, text, context)
            }
            balanceLoading.value = false
        }
        if (status != null) AppHelpers.handleStatusCode(status, context)
        AppHelpers.logAndNotify(dialogMessage.value)
        onDone?.invoke()
    }

    /**
     * Invites [invitedNumber] on behalf of stored number [userId]: POST
     * /brilerix-api/api/v1/subscribers/{213n}/invitations. The server's message goes to
     * [dialogMessage]; [invitationSuccess] opens the dialog.
     */
    suspend fun sendInvitation(context: Context, phoneNumber: String, invitedNumber: String, userId: Int, message: String?) {
        withContext(Dispatchers.Main) { isSuccess.value = true }
        val token = getAccessToken(context, userId, false)
        if (token == null) {
            withContext(Dispatchers.Main) { isSuccess.value = false }
            return
        }
        val url = "${ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/${phoneNumber.toAlgerianNumber()}/invitations"
        val body = "{\"data\":{\"type\":\"invitations\",\"id\":\"${invitedNumber.toAlgerianNumber()}\"}}"
        val response = withContext(Dispatchers.IO) {
            AppHelpers.sendBrilerixRequest(url = url, method = Connection.Method.POST, body = body, token = token, keepAlive = true)
        }
        val text = response?.body().orEmpty()
        val serverMessage = try {
            ((Json.parseToJsonElement(text) as? JsonObject)?.get("body") as? JsonObject)
                ?.let { it["message"] as? JsonPrimitive }?.content
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            isSuccess.value = false
            if (response?.statusCode() == 200) {
                isInvited.value = true
                dialogMessage.value = serverMessage ?: message.orEmpty()
            } else {
                showServerError(response?.statusCode(), text, context)
            }
            invitationSuccess.value = true
        }
    }

    /** The server's own message (errors[0].title / detail / code, body.message, error_description). */
    private fun showServerError(status: Int?, body: String, context: Context) {
        val message = serverMessage(body)
            ?: context.getString(R.string.error_happen_when_getting_the_user_information, status?.toString().orEmpty())
        dialogMessage.value = message
        errorCode.value = status?.toString().orEmpty()
        showError.value = true
    }

    private fun serverMessage(body: String): String? = try {
        val json = Json.parseToJsonElement(body) as? JsonObject
        val error = (json?.get("errors") as? List<*>)?.firstOrNull() as? JsonObject
        listOfNotNull(
            error?.get("detail"), error?.get("title"), error?.get("code"),
            (json?.get("body") as? JsonObject)?.get("message"),
            json?.get("error_description"), json?.get("message"),
        ).filterIsInstance<JsonPrimitive>().firstOrNull { it.isString }?.content
    } catch (e: Exception) {
        null
    }

    private suspend fun currentNumber(context: Context): String =
        AppDatabase.getDatabase(context).getUserDao().loadUserById(currentUserId)?.userNumber.orEmpty()

    override fun onCleared() {
        backgroundScope.cancel()
        super.onCleared()
    }
}

/** The error report of the activation jobs: logged, and recorded by Crashlytics where present. */
fun ErrorLogger.log(message: String, e: Throwable, context: Context?) {
    Log.e("UserAccountViewModel", message, e)
    recordException(e)
}

/** Same as [log]. */
fun ErrorLogger.error(message: String, e: Throwable, context: Context?) = log(message, e, context)
