/*
 * Holds phone-verification screen state as Compose observable values and runs OTP confirmation
 * through the repository on the IO dispatcher, switching to Main for every state write. verify
 * confirms the code and, on a 2xx status, marks the user verified and passes the raw response to
 * the caller's callback. parseResponse turns such a response into a UserModel via resolveOperator,
 * and checkVerification saves the token for that user through the local database. Errors are
 * logged and shown through AppHelpers, and the methods report them as null, false or a callback.
 */
package auth

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.AuthRepositoryImpl
import app.auth.serialization.UserModel
import app.either.Either
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.CollectionAlgos

internal class AuthViewModel(
    val repository: AuthRepositoryImpl
) : ViewModel() {
    val phoneNumber = mutableStateOf(value = "")

    val otpCode = mutableStateOf(value = "")

    val isLoading = mutableStateOf(false)

    val isVerified = mutableStateOf(false)

    val isCodeSent = mutableStateOf(false)

    fun verify(
        number: String,
        otpCode: String,
        context: Context,
        tokenIntentAction: suspend (HttpResponse) -> Unit,
        onFailure: suspend () -> Unit = {}
    ) {
        // Local helper used only on the Left path: clears the verified and loading flags on Main,
        // then shows the wrong-code message.
        suspend fun resetStates() {
            withContext(Dispatchers.Main) { this@AuthViewModel.isVerified.value = false }
            withContext(Dispatchers.Main) { this@AuthViewModel.isLoading.value = false }
            val message =
                context.getString(R.string.verevication_code_is_wrong)
            AppHelpers.logAndNotify(
                message = message,
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Set before the network call, on Main, because Compose state is written from the main
            // thread here.
            withContext(Dispatchers.Main) { this@AuthViewModel.isCodeSent.value = true }
            val confirmOtpResponse = repository.confirmOtpCode(
                phone = number,
                otp = otpCode,
            )
            // A Right only means a response came back; the status code decides the outcome, so 201
            // counts as verified while 401 goes to handleStatusCode and returns without calling
            // onFailure.
            if (confirmOtpResponse is Either.Right) {
                val response = confirmOtpResponse.value as HttpResponse
                val statusCode = response.status.value
                when (statusCode) {
                    in 200..299 -> {
                        withContext(Dispatchers.Main) { this@AuthViewModel.isVerified.value = true }
                        withContext(Dispatchers.Main) { this@AuthViewModel.isLoading.value = false }
                        val message = context.getString(
                            R.string.verevication_code_is_correct
                        )
                        AppHelpers.logAndNotify(
                            message = message,
                        )
                        // Runs after the flags are updated and still inside the IO coroutine, so
                        // the callback must switch threads itself for UI work.
                        tokenIntentAction(response)
                    }

                    else -> {
                        AppHelpers.handleStatusCode(
                            statusCode = statusCode,
                            context = context
                        )
                        return@launch
                    }
                }
            }
            (confirmOtpResponse as? Either.Left)?.let { failure ->
                val errorMessage = failure.value
                // Flags are reset before onFailure, so the callback sees isVerified and isLoading
                // already false.
                resetStates()
                onFailure()
            }
        }
    }

    /**
     * Returns false when user is null or saving fails; otherwise returns whatever Boolean
     * saveTokenResponse yields.
     */
    suspend fun checkVerification(operatorCode:Int,user: UserModel?,context: Context):Boolean{
        user?.let {
            val db = AppDatabase.getDatabase(context)
            val localDataSource = db.userRepository()
            return when(val response = repository.saveTokenResponse(operatorCode,it,localDataSource)){
                is Either.Right ->{
                    response.value
                }
                is Either.Left ->{
                    val errorMessage = response.value
                    false
                }
            }
        }
        return false
    }
    suspend fun parseResponse(
        response: HttpResponse,
        context: Context
    ): UserModel? {
        return when(val either = repository.resolveOperator(response)){
            is Either.Right ->{
                val value = either.value
                // The pair's second element is cast to Either<Throwable, UserModel>, which is not
                // checked at runtime, so a different type would only fail when its value is used.
                when(val result = value.second as Either<Throwable, UserModel>){
                    is Either.Right ->{
                        val value = result.value
                        value
                    }
                    is Either.Left ->{
                        val errorMessage = CollectionAlgos.errorMessageOf(errorMessage = result.value.message,context)
                        AppHelpers.logAndNotify(message = errorMessage)
                        null
                    }
                }
            }
            is Either.Left ->{
                // Both error branches log and notify before returning null, so a null result means
                // the user has already been told.
                val errorMessage = CollectionAlgos.errorMessageOf(errorMessage = either.value.message,context)
                AppHelpers.logAndNotify(message = errorMessage)
                null
            }
        }
    }
}
