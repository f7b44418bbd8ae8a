/*
 * Calls the Brilerix subscriber API with bearer tokens and wraps every outcome in Either.
 * getSubscriber fetches one subscriber with the requested categories included, and checked turns
 * any non-2xx status into a Left whose cause is typed by that status. getSubscriberInformation
 * then maps that cause to an ErrorBody and logs it. The fetch and balance methods only decode a
 * response or user data that was already fetched. Product subscriptions go through subscribe,
 * which posts a product code and leaves the status check to its callers.
 */
package app.network

import app.config.ApiConfig
import app.data.error.ErrorBody
import app.either.ApiResult
import app.either.Either
import app.exception.ServerErrorException
import app.exception.UnauthorizedException
import app.exception.UnexpectedStatusException
import app.flags.FeatureFlags
import app.keyevent.safeRequest
import app.log.Logger
import brilerix.serializers.ActivationState
import brilerix.serializers.ApiService
import brilerix.serializers.BrilerixApiError
import brilerix.serializers.ServiceCategory
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProduct
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProducts
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserData
import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The Brilerix subscriber API (ApiService) over the app's Ktor client. [json] holds the remote
 * settings the calls read (the walk-and-win code). Base URL: ApiConfig.BRILERIX_BASE_URL.
 */
class BrilerixClient(val client: HttpClient, val json: FeatureFlags) : ApiService {

    /**
     * Lenient parsing: unknown keys are ignored, nulls or unknown enum values in fields with
     * defaults fall back to those defaults, and missing nullable fields read as null.
     */
    private val decoder = Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false }

    private fun subscriberUrl(msisdn: String) = "${ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/$msisdn"

    override suspend fun getSubscriber(msisdn: String, categories: List<ServiceCategory>, token: String): ApiResult<HttpResponse> =
        withContext(Dispatchers.IO) {
            // Two categories with wire names a and b give include=a,b. An empty list sends include
            // with no value.
            val include = categories.joinToString(",") { it.wireName }
            // A Left from safeRequest becomes a BrilerixApiError with that value as its cause. An
            // actual answer goes through checked, so only a 2xx answer comes back as Right.
            when (val call = client.safeRequest { client.get(subscriberUrl(msisdn) + "?include=" + include) { bearerAuth(token) } }) {
                is Either.Left -> Either.Left(BrilerixApiError("subscriber lookup failed: ${call.value}", call.value))
                is Either.Right -> checked(call.value)
            }
        }

    override suspend fun getSubscriberInformation(msisdn: String, categories: List<ServiceCategory>, token: String): ApiResult<HttpResponse> =
        when (val result = getSubscriber(msisdn, categories, token)) {
            is Either.Right -> result
            is Either.Left -> {
                // The cause picks the error. The 401, 5xx and other-status exceptions come from
                // checked, and the two host lookup exceptions mean an unresolved host. Any other
                // cause counts as a network failure, and no cause at all counts as unknown.
                val error = when (val cause = result.value.cause) {
                    is UnauthorizedException -> ErrorBody.UnauthorizedError
                    is ServerErrorException -> ErrorBody.ServerError
                    is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                    is java.nio.channels.UnresolvedAddressException, is java.net.UnknownHostException -> ErrorBody.UnresolvedHostError
                    else -> ErrorBody.NetworkErrorFailure.takeIf { cause != null } ?: ErrorBody.UnknownError
                }
                // The original BrilerixApiError is logged alongside, because the returned Left
                // keeps only the mapped ErrorBody.
                Logger.log(error, result.value)
                Either.Left(error)
            }
        }

    /**
     * This posts the gift product rather than reading anything. Whatever status comes back, 4xx
     * and 5xx included, is returned as Right; only a Left from the request itself is Left.
     */
    override suspend fun checkSubscriptionProduct(msisdn: String, token: String): ApiResult<HttpStatusCode> =
        withContext(Dispatchers.IO) {
            when (val call = subscribe(msisdn, GIFT_PRODUCT_CODE, token)) {
                is Either.Left -> Either.Left(call.value)
                is Either.Right -> Either.Right(call.value.status)
            }
        }

    override suspend fun activateOffer(offerCode: String, msisdn: String, token: String): ApiResult<ActivationState> =
        withContext(Dispatchers.IO) {
            when (val call = subscribe(msisdn, offerCode, token)) {
                is Either.Left -> Either.Left(call.value)
                is Either.Right -> {
                    val response = call.value
                    // A refused activation is a Right of FAILED, not a Left. Only failures to send
                    // the request or to read the answer are Left.
                    if (response.status.value !in 200..299) {
                        Either.Right(ActivationState.FAILED)
                    } else try {
                        val status = decoder.parseToJsonElement(response.bodyAsText()).jsonObject["data"]
                            ?.jsonObject?.get("attributes")?.jsonObject?.get("status")?.jsonPrimitive?.content
                        // Matching uses the exact, case-sensitive entry name. A missing or
                        // unmatched status gives FAILED.
                        Either.Right(ActivationState.entries.firstOrNull { it.name == status } ?: ActivationState.FAILED)
                    } catch (e: Exception) {
                        // Also reached when some level has the wrong JSON type, because jsonObject
                        // and jsonPrimitive throw in that case.
                        Either.Left(BrilerixApiError("activation response unreadable: $e", e))
                    }
                }
            }
        }

    private suspend fun subscribe(msisdn: String, code: String, token: String): ApiResult<HttpResponse> =
        when (val call = client.safeRequest {
            client.post(subscriberUrl(msisdn) + "/products") {
                bearerAuth(token)
                contentType(ContentType.Application.Json)
                // The code becomes the product id, so the gift is sent as
                // {"data":{"type":"products","id":"GIFTWALKWIN2GO"}}.
                setBody("""{"data":{"type":"products","id":"$code"}}""")
            }
        }) {
            is Either.Left -> Either.Left(BrilerixApiError("subscription to $code failed: ${call.value}", call.value))
            is Either.Right -> Either.Right(call.value)
        }

    /**
     * Runs on the caller's dispatcher. Any exception thrown by the walk-and-win check becomes a
     * Left instead of escaping.
     */
    override suspend fun check2GbAvailability(response: HttpResponse, dispatcher: CoroutineDispatcher): ApiResult<Boolean> =
        withContext(dispatcher) {
            try {
                Either.Right(isWalkAndWinCodeListed(response))
            } catch (e: Exception) {
                Either.Left(BrilerixApiError("2GB availability unknown: ${e.message}", e))
            }
        }

    override suspend fun fetchUserData(response: HttpResponse): ApiResult<BrilerixUserData?> =
        decode(response, "user data") { decoder.decodeFromString(BrilerixUserData.serializer(), it) }

    /**
     * Makes no request. Returns null when data, attributes or balance is missing, and always
     * returns a Right.
     */
    override suspend fun getBalance(userData: BrilerixUserData): ApiResult<Double?> =
        Either.Right(userData.data?.attributes?.balance)

    /**
     * The three product fetchers differ only in the category whose included entries they keep.
     */
    override suspend fun fetchConnectedProducts(response: HttpResponse): ApiResult<BrilerixProducts?> =
        products(response, ServiceCategory.CONNECTED_PRODUCTS)

    override suspend fun fetchSurpriseProducts(response: HttpResponse): ApiResult<BrilerixProducts?> =
        products(response, ServiceCategory.SURPRISE_PRODUCTS)

    override suspend fun fetchIllegibleProducts(response: HttpResponse): ApiResult<BrilerixProducts?> =
        products(response, ServiceCategory.SUBSCRIPTION_TYPE_ILLEGIBILITY)

    /** The "included" items of one category; null when the response has no included list. */
    private suspend fun products(response: HttpResponse, category: ServiceCategory): ApiResult<BrilerixProducts?> =
        decode(response, category.wireName) { text ->
            val included = decoder.parseToJsonElement(text).jsonObject["included"] as? JsonArray
                ?: return@decode null
            // Entries that are not objects or have no type are dropped. With included entries
            // typed a, b, a and category a, two entries remain.
            val items = JsonArray(included.filter { (it as? JsonObject)?.get("type")?.jsonPrimitive?.content == category.wireName })
            BrilerixProducts(decoder.decodeFromJsonElement(ListSerializer(BrilerixProduct.serializer()), items))
        }

    /**
     * Reading the body and parsing it both happen inside the try, so an exception from either
     * becomes a Left naming what was being read.
     */
    private suspend fun <T> decode(response: HttpResponse, what: String, read: (String) -> T): ApiResult<T> = try {
        Either.Right(read(response.bodyAsText()))
    } catch (e: Exception) {
        Either.Left(BrilerixApiError("$what could not be read: $e", e))
    }

    /** A 2xx response as Right; any other status as Left, its cause typed by the status. */
    private suspend fun checked(response: HttpResponse): ApiResult<HttpResponse> {
        val status = response.status.value
        if (status in 200..299) return Either.Right(response)
        // The body is read into the message, so the Left's text carries the server's reply.
        val message = "status code : $status , body : ${response.bodyAsText()}"
        // For example, 401 gives UnauthorizedException, 503 gives ServerErrorException, and 403 or
        // 404 gives UnexpectedStatusException.
        val cause = when (status) {
            401 -> UnauthorizedException(message)
            in 500..599 -> ServerErrorException(message)
            else -> UnexpectedStatusException(message)
        }
        return Either.Left(BrilerixApiError(message, cause))
    }

    companion object {
        /** Product code of the 2 GB gift (listed among the connected products once active). */
        const val GIFT_PRODUCT_CODE = "GIFTWALKWIN2GO"
    }
}
