package app.activation

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.auth.data.AuthRepositoryImpl
import app.either.Either
import app.error.ErrorHandler
import app.session.StringResourceId
import app.session.StringValue
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.OoredooTokenResponse
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.services.data.local.SmsConsent
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope as lifecycleScope

/** The add-number screen's steps (also named AddNumberStep and, in the step coroutines, ZaltaRexViewModel). */
typealias AddNumberStep = ActivationViewModel.Step

/**
 * Adds a SIM number: the phone number (07 accepted, 05 / 06 refused with their messages), the OTP
 * requested from and confirmed with the operator through [repository] (tokens kept), then a name;
 * the user is saved in Room with its tokens. Also named OtpViewModel and AddNumberViewModel.
 * [sessionManager] carries the messages the screen shows.
 */
open class ActivationViewModel(
    val errorHandler: ErrorHandler,
    val repository: AuthRepositoryImpl,
    val sessionManager: ActivationAlarmRepository,
) : ViewModel() {

    enum class Step { EnterNumber, EnterCode, EnterName }

    /** Logs and reports failures (ErrorHandler under the names the step coroutines use). */
    class StepLogger(private val handler: ErrorHandler) {
        fun log(message: String, e: Exception, context: Context?) = handler.reportError(message, e, context)
        fun error(message: String, e: Exception, context: Context?) = handler.reportError(message, e, context)
    }

    val logger = StepLogger(errorHandler)

    /** The scope of this view model (the step coroutines name it both ways). */
    val viewModelScope: CoroutineScope get() = this.lifecycleScope
    val coroutineScope: CoroutineScope get() = this.lifecycleScope

    val currentStep = MutableStateFlow(Step.EnterNumber)
    val step: StateFlow<Step> get() = currentStep

    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()
    val isBusy = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)

    private val phone = MutableStateFlow("")
    /** The phone number as typed (the input field's state). */
    val numberInput: StateFlow<String> = phone.asStateFlow()

    var otp: String by mutableStateOf("")
    var userName: String by mutableStateOf("")

    val accessToken = MutableStateFlow("")
    val refreshToken = MutableStateFlow("")
    val expiresIn: MutableIntState = mutableIntStateOf(0)

    init {
        // A code read from a consented SMS (MainActivity -> SmsConsent) fills the OTP field and is
        // confirmed when the screen waits for it.
        viewModelScope.launch {
            SmsConsent.codes.collect { code ->
                if (currentStep.value == Step.EnterCode) {
                    otp = code
                    SmsConsent.consume()
                    appContext?.let { confirmOtp(it, code, getPhoneNumber()) }
                }
            }
        }
    }

    /** The id Room gave the last number saved, -1 before any. */
    val savedUserId = MutableStateFlow(-1)

    /** The application context of the last request (for the Java continuations and RemoveUserContinuation). */
    var appContext: Context? = null

    fun getPhoneNumber(): String = phone.value
    fun phoneNumber(): String = phone.value
    fun otpCode(): String = otp

    fun setPhoneNumber(number: String) {
        phone.value = number
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setBusy(value: Boolean) {
        isBusy.value = value
    }

    /** Shows the refusal message of an unsupported prefix (05 Ooredoo, 06 Mobilis). */
    suspend fun validatePhoneNumber() = numberValidationCoroutine(this)

    /** True when [number] (spaces and newlines removed) is a supported 07 number of ten digits. */
    fun isSupportedNumber(number: String = getPhoneNumber()): Boolean {
        val clean = number.replace(" ", "").replace("\n", "")
        return clean.startsWith("07") && clean.length == 10
    }

    /** Asks the operator to send the OTP to [phone]; refused prefixes only get their message. */
    fun requestOtp(context: Context, phone: String) {
        appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            if (!isSupportedNumber(phone)) {
                numberValidationCoroutine(this@ActivationViewModel)
                return@launch
            }
            registrationRequestCoroutine(this@ActivationViewModel, context, phone)
        }
    }

    /** Confirms the entered [otp] for [phone] once it is complete (six digits). */
    fun confirmOtp(context: Context, otp: String, phone: String) {
        appContext = context.applicationContext
        if (otp.length < OTP_LENGTH || !isBusy.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                CarrierDetectCoroutine(phone, this@ActivationViewModel, context, otp)
            } finally {
                isBusy.value = false
            }
        }
    }

    suspend fun confirmBrilerixCode(context: Context, phone: String, code: String) =
        confirmCode(context, phone, code)

    suspend fun confirmOoredooOtp(context: Context, code: String, phone: String) =
        confirmCode(context, phone, code)

    /**
     * Sends the code to the operator: a 2xx answer carries the tokens (kept here, the step moves to
     * the name); another status or a failure shows the wrong-code message and stays on the code.
     */
    private suspend fun confirmCode(context: Context, phone: String, code: String) {
        withContext(Dispatchers.Main) { isBusy.value = true }
        try {
            when (val result = repository.confirmOtpCode(phone, code)) {
                is Either.Left -> {
                    Log.d(TAG, "confirm code failed: ${result.value}")
                    showMessage(R.string.verevication_code_is_wrong)
                }
                is Either.Right -> {
                    val response = result.value as? HttpResponse
                    if (response == null || response.status.value !in 200..299) {
                        Log.d(TAG, "confirm code refused: ${response?.status}")
                        showMessage(R.string.verevication_code_is_wrong)
                    } else {
                        val tokens = readTokens(response)
                        if (tokens == null) {
                            showMessage(R.string.serelization_error)
                        } else {
                            withContext(Dispatchers.Main) {
                                accessToken.value = tokens.first
                                refreshToken.value = tokens.second
                                expiresIn.intValue = tokens.third
                                currentStep.value = Step.EnterName
                            }
                            showMessage(R.string.verevication_code_is_correct)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logger.error("error when confirming the code", e, null)
            showMessage(R.string.verevication_code_is_wrong)
        } finally {
            withContext(Dispatchers.Main) { isBusy.value = false }
        }
    }

    /** (access token, refresh token, expires in) from the operator's token answer. */
    private suspend fun readTokens(response: HttpResponse): Triple<String, String, Int>? {
        val resolved = repository.resolveOperator(response)
        if (resolved !is Either.Right) return null
        val parsed = resolved.value.second as? Either<*, *> ?: return null
        if (parsed !is Either.Right) return null
        return when (val token = parsed.value) {
            is BrilerixTokenResponse -> Triple(token.accessToken, token.refreshToken, token.expiresIn)
            is OoredooTokenResponse -> Triple(token.access_token, token.refresh_token, token.expires_in)
            else -> null
        }
    }

    /**
     * Saves the confirmed number with its name and tokens in Room (an earlier row of the same
     * number is replaced, keeping its last activation time). True once saved.
     */
    suspend fun addNumber(context: Context): Boolean {
        val number = getPhoneNumber().replace(" ", "").replace("\n", "")
        if (accessToken.value.isEmpty() || !isSupportedNumber(number)) return false
        val name = userName.trim().ifEmpty { number }
        val user = User(
            username = name,
            userNumber = number,
            accessToken = accessToken.value,
            refreshToken = refreshToken.value,
            tokenUpdateTime = System.currentTimeMillis(),
            expireIn = expiresIn.intValue,
        )
        val userRepository = AppDatabase.getDatabase(context).getUserDao()
        val saved = repository.userStore.syncUser(userRepository, user)
        if (saved !is Either.Right || !saved.value) return false
        val stored = repository.userStore.fetchUsersByKey(userRepository, number)
        if (stored is Either.Right) {
            stored.value.firstOrNull()?.let { savedUserId.value = it.id }
        }
        return true
    }

    /** The add button of the name step: saves, then goes to the numbers list (SimCheckCoroutine). */
    fun addNumber(navHostController: NavHostController, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            simCheckCoroutine(this@ActivationViewModel, context, navHostController)
        }
    }

    fun onAddNumberFailed() {
        viewModelScope.launch { showMessage(R.string.error_happen_when_getting_the_user_information) }
    }

    /** Back to the first step with every field cleared. */
    fun reset() {
        isBusy.value = false
        currentStep.value = Step.EnterNumber
        userName = ""
        otp = ""
        setPhoneNumber("")
        accessToken.value = ""
        refreshToken.value = ""
        expiresIn.intValue = 0
    }

    suspend fun showMessage(resId: Int) {
        sessionManager.emit(ShowMessageEvent(StringResourceId(resId), true))
    }

    suspend fun showMessage(text: String) {
        sessionManager.emit(ShowMessageEvent(StringValue(text), true))
    }

    companion object {
        const val TAG = "AddNumberViewModel"
        const val OTP_LENGTH = 6

        /** The Java continuations' entry (ConfirmBrilerixCodeContinuation): absent values are the view model's own. */
        @JvmStatic
        suspend fun confirmBrilerixCode(viewModel: ActivationViewModel, context: Context?, phone: String?, code: String?) {
            val ctx = context ?: viewModel.appContext ?: return
            viewModel.confirmBrilerixCode(ctx, phone ?: viewModel.getPhoneNumber(), code ?: viewModel.otp)
        }

        /** The Java continuations' entry (ConfirmOoredooOtpContinuation). */
        @JvmStatic
        suspend fun confirmOoredooOtp(viewModel: ActivationViewModel, context: Context?, code: String?, phone: String?) {
            val ctx = context ?: viewModel.appContext ?: return
            viewModel.confirmOoredooOtp(ctx, code ?: viewModel.otp, phone ?: viewModel.getPhoneNumber())
        }
    }
}
