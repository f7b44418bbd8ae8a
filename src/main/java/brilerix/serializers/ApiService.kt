package brilerix.serializers

import app.either.ApiResult
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Brilerix subscriber API as the view models and use cases call it (implemented by
 * app.network.BrilerixClient). Calls return the HTTP response of one subscriber lookup, which
 * the fetch* members then read; failures come back as Left([BrilerixApiError]).
 */
interface ApiService {
    /** GET subscribers/{msisdn}?include=<categories>, authorised with [token]. */
    suspend fun getSubscriber(msisdn: String, categories: List<ServiceCategory>, token: String): ApiResult<HttpResponse>

    /** Same lookup as [getSubscriber]; failures are ErrorBody values. */
    suspend fun getSubscriberInformation(msisdn: String, categories: List<ServiceCategory>, token: String): ApiResult<HttpResponse>

    /** Subscribes [msisdn] to the 2 GB gift product; the status the server answered. */
    suspend fun checkSubscriptionProduct(msisdn: String, token: String): ApiResult<HttpStatusCode>

    /** Subscribes [msisdn] to the product [offerCode]; how far the activation went. */
    suspend fun activateOffer(offerCode: String, msisdn: String, token: String): ApiResult<ActivationState>

    /** True when the 2 GB gift (walk-and-win code) is among the subscriber's supplementary services. */
    suspend fun check2GbAvailability(response: HttpResponse, dispatcher: CoroutineDispatcher): ApiResult<Boolean>

    suspend fun fetchUserData(response: HttpResponse): ApiResult<BrilerixUserData?>
    suspend fun getBalance(userData: BrilerixUserData): ApiResult<Double?>
    suspend fun fetchConnectedProducts(response: HttpResponse): ApiResult<BrilerixProducts?>
    suspend fun fetchSurpriseProducts(response: HttpResponse): ApiResult<BrilerixProducts?>
    suspend fun fetchIllegibleProducts(response: HttpResponse): ApiResult<BrilerixProducts?>
}

/** What one subscriber lookup includes; [wireName] is the include= value and the item type. */
enum class ServiceCategory(val wireName: String) {
    CONNECTED_PRODUCTS("connected-products"),
    SURPRISE_PRODUCTS("surprise-products"),
    SUBSCRIPTION_TYPE_ILLEGIBILITY("subscription-type-illegibility"),
    SUPPLEMANTARY_INFORMATION("supplementary-informations"),
}

/** Status of a product activation as the server reports it. */
enum class ActivationState {
    /** Subscribed. */
    CONFIRMED,
    /** Accepted but waiting (the balance does not cover the price). */
    READY_TO_CONFIRM,
    /** Refused. */
    FAILED,
}

/** A Brilerix call that failed; [details] says how (status and body, or the decoding error). */
class BrilerixApiError(val details: String, cause: Throwable? = null) : Exception(details, cause)
