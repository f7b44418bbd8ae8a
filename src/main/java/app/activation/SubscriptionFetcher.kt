package app.activation

import android.content.Context
import android.util.Log
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.jsoup.Connection
import app.expand.ExpandPageLambda
import app.util2.logAndNotify
import app.util2.sendBrilerixRequest
import app.util2.toAlgerianNumber

/**
 * Reads the subscriber's RBT subscription status and passes it to [viewModel].
 */
internal class SubscriptionFetcher(
    private val viewModel: UserAccountViewModel,
    private val msisdn: String,
    private val authToken: String,
    private val context: Context,
) {

    /**
     * Runs on the caller's dispatcher, and every view-model update is switched to the main
     * dispatcher.
     */
    suspend fun fetch() {
        withContext(Dispatchers.Main) {
            viewModel.setIsBalanceLoading(true)
        }
        // The number is normalized with toAlgerianNumber before it goes into the path, and include
        // requests the subscription and tone records in one response.
        val url = "${app.config.ApiConfig.BRILERIX_BASE_URL}/brilerix-api/content/services/v1/subscribers/${msisdn.toAlgerianNumber()}?include=rbt-subscriptions,rbt-inbox-tones,rbt-present-tones"
        val response = sendBrilerixRequest(
            targetUrl = url, method = Connection.Method.GET, username = null, password = null, jsonBodyString = null,
            token = authToken, cookies = null, followRedirects = true, ignoreHttpErrors = false,
            ignoreContentType = false, referrer = null,
            throttleAction = ExpandPageLambda(viewModel, 1)
        )
        // A missing response or any status other than 200 clears the loading flag and ends the
        // fetch.
        if (response == null || response.statusCode() != 200) {
            logAndNotify(context.getString(R.string.faile_to_get_if_the_users_is_subscribe_to_ranati_offer))
            withContext(Dispatchers.Main) {
                viewModel.setIsBalanceLoading(false)
            }
            return
        }
        // Parse errors and any exception thrown below are logged, and the loading flag is cleared.
        try {
            val getIsSubscribeResponseJsonObj = Json.decodeFromString(
                JsonObject.serializer(),
                response.body()
            )
            // A body with no "included" key means no related records came back.
            if (getIsSubscribeResponseJsonObj.get("included") == null) {
                withContext(Dispatchers.Main) {
                    ViewModelResetAction(viewModel, 4).invoke()
                }
                return
            }
            // JsonArray implements List, so a JSON array passes this cast.
            val included = getIsSubscribeResponseJsonObj.get("included") as? List<*>
                ?: return withContext(Dispatchers.Main) { viewModel.setIsBalanceLoading(false) }
            if (included.isEmpty()) {
                withContext(Dispatchers.Main) {
                    ViewModelResetAction(viewModel, 5).invoke()
                }
                return
            }

            for (includeElement in included) {
                val includeElementJson = includeElement as? JsonObject ?: break
                val includeElementType =  (includeElementJson.get("type") as? JsonPrimitive)?:break
                // Only "rbt-subscriptions" entries are read, and their attributes.status goes to
                // the view model as text. Other types are skipped.
                if (includeElementType.content == "rbt-subscriptions") {
                    val attributes = (includeElementJson["attributes"] as? JsonObject) ?: break
                    val status = (attributes.get("status") as? JsonPrimitive) ?: break
                    withContext(Dispatchers.Main) {
                        StringSetter(viewModel, status.content, 2).invoke()
                    }
                    withContext(Dispatchers.Main) {
                        viewModel.setIsBalanceLoading(false)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                viewModel.setIsBalanceLoading(false)
            }


        } catch (ex: Exception) {
            Log.d("ranati", "error $ex")
            viewModel.errorLogger.log("error in the serelization of the response ", ex, context)
            withContext(Dispatchers.Main) {
                viewModel.setIsBalanceLoading(false)
            }
        }
    }
}
