/*
 * Loads the operator's account details for one SIM, shows them and copies them into the stored
 * user. It raises mainState, loads the SIM info, builds a msisdn query URL, fetches the balance
 * when a token exists and then sends the request. A 200 reply is decoded leniently, published to
 * ooredooUserInfo on the main thread and written to the user record. mainState is lowered at the
 * end, and also early for a non-200 reply.
 */
package app.activation

import android.content.Context
import android.util.Log
import app.config.ApiConfig
import app.json.JsonInstance
import app.util2.FlowCollectorAction
import app.util2.handleStatusCode
import app.util2.sendOoredooRequest
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.main.model.http.OoredooUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OoredooUserInfoSync(
    simIndex: Int,
    viewModel: UserAccountViewModel,
    mContext: Context,
    phoneNumber: String
) {
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            true, null
        )
    )
    viewModel.loadSimInfo(simIndex, mContext)
    // The msisdn is sent with the 213 country code and without a leading '+'
    val cleanNumber = phoneNumber.replace(" ", "")
    // For example, a number written as a leading 0 and nine digits, spaces included, becomes 213
    // followed by those nine digits. A +213 form only loses its plus sign.
    val msisdn = if (cleanNumber.startsWith("+213")) cleanNumber.replace("+", "")
    else if (cleanNumber.startsWith("213")) cleanNumber
    else "213" + cleanNumber.removePrefix("0")
    val url = ApiConfig.BASE_URL + "?msisdn=" + msisdn
    val accessToken = viewModel.getAccessToken(mContext, simIndex, false)
    if (accessToken != null) {
        val stringAccountBalance = viewModel.fetchAccountBalance(mContext, accessToken, phoneNumber)
        // The balance text gets a DA suffix. Without a token the balance is left as it was.
        viewModel.balance.value = stringAccountBalance + "DA"
    }
    // The token itself is never logged, only whether one was found.
    Log.d("oo-info", if (accessToken != null) "***" else "null")
    val statusCode =
        sendOoredooRequest(
            url,
            null,
            null,
            null,
            accessToken,
            null,
            OnRetryBlock(viewModel, 1),
            null,
            false,
            phoneNumber = phoneNumber.toAlgerianNumber(),
            "android",
            null
        )
    // A null response logs "null".
    Log.d("oo-info", "${statusCode?.statusCode()}")
    if (statusCode != null) {
        handleStatusCode(
            statusCode.statusCode(), mContext
        )
    }

    if (statusCode != null && statusCode.statusCode() != 200) {
        withContext(
            Dispatchers.Main, block = FlowCollectorAction(
                viewModel.mainState,
                false, null
            )
        )
    }

    if (statusCode != null && statusCode.statusCode() == 200) {
        val responseBody = statusCode.body()
        try {
            // Unlike the daily gift decode, unknown keys are ignored here. A null body throws at
            // the !! and, like a decode failure, is only logged.
            val serlizedResponse =
                JsonInstance.create { ignoreUnknownKeys = true }.decodeFromString(
                    OoredooUserInfo.serializer(),
                    responseBody!!
                )
            // The UI value is set before the database write, so it stays in place even if the
            // write fails.
            withContext(Dispatchers.Main) { viewModel.ooredooUserInfo.value = serlizedResponse }

            // here we should update the current user instance in local db:
            val userRepository = AppDatabase.getDatabase(mContext).getUserDao()
            userRepository.loadUserById(simIndex)?.let { oldUser ->
                userRepository.saveUser(
                    oldUser.copy(
                        status = serlizedResponse.planType,
                        officialLastName = serlizedResponse.lastName,
                        officialFirstName = serlizedResponse.firstName,
                        ratePlane = serlizedResponse.ratePlan,
                        pukCode = serlizedResponse.pukCode
                    )
                )
            }
        } catch (
            e: Exception,
        ) {
            viewModel.errorLogger.log("error when serlize ooredoo user info response", e, null)
        }
    }
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            false, null
        )
    )
}
