/*
 * Fetches a subscriber's surprise products from the configured API and turns them into Offer
 * objects. fetchOffers builds the subscriber URL, sends the request through AppHelpers, lets
 * AppHelpers.handleStatusCode react to the status, and parses the body only on 200. Parsing is
 * strict: any element or required field with an unexpected shape ends the call with null. A
 * non-200 status, or a body with no surprise-products item, yields an empty list instead.
 */
package app.offers

import android.content.Context
import app.error.ErrorHandler
import app.util2.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import model.Offer

object SubscriberOffers {

    suspend fun fetchOffers(context: Context, number: String, token: String): List<Offer>? {
        // The number is passed through AppHelpers.toAlgerianNumber before it is appended. The
        // include query asks the server to return the surprise products alongside the subscriber.
        val url = "${app.config.ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/" +
            AppHelpers.toAlgerianNumber(number) + "?include=surprise-products"

        // The cache header allows reuse for 43200 seconds, which is 12 hours. A null response from
        // the helper ends the call with null before any status handling.
        val resp = AppHelpers.sendBrilerixRequest(
            url = url,
            token = token,
            keepAlive = true,
            ignoreContentType = true,
            cacheControl = "public, max-age=43200",
        ) ?: return null

        val statusCode = resp.statusCode()

        // Status handling runs for every status, including errors, before the body is looked at.
        AppHelpers.handleStatusCode(statusCode, context)
        val offers = mutableListOf<Offer>()

        if (statusCode == 200) {
            // The try also covers a body that is not valid JSON and a bundle whose unlimited value
            // is not a boolean, since both of these throw.
            try {
                val raw = Json.parseToJsonElement(resp.body())
                // Each cast is checked: a shape mismatch at any level abandons the whole result
                // with null rather than skipping the item.
                val root = raw as? JsonObject ?: return null
                val included = root["included"] as? JsonArray ?: return null

                for (itemEl in included) {
                    val item = itemEl as? JsonObject ?: return null

                    val type = item["type"] as? JsonPrimitive ?: return null
                    // Only the first surprise-products item is read. Items after it are never
                    // visited, because the loop returns once that item's products are mapped.
                    if (type.content == "surprise-products") {
                        val attributes = item["attributes"] as? JsonObject ?: return null
                        val products = attributes["products"] as? JsonArray ?: return null

                        for (productEl in products) {
                            val product = productEl as? JsonObject ?: return null

                            val code = product["code"] as? JsonPrimitive ?: return null
                            val nameObj = product["name"] as? JsonObject
                            val textObj = nameObj?.get("text") as? JsonObject
                            // The product name is taken from name.text.fr. A missing level
                            // anywhere in that path gives null for the whole call.
                            val name = textObj?.get("fr") as? JsonPrimitive ?: return null

                            val price = product["price"] as? JsonPrimitive ?: return null
                            val periodicAmount =
                                product["periodic-amount"] as? JsonPrimitive ?: return null
                            val periodicUnit =
                                product["periodic-unit"] as? JsonPrimitive ?: return null

                            val bundles = product["bundles"] as? JsonArray ?: return null

                            val parsedBundles = mutableListOf<Bundle>()
                            for (bundleEl in bundles) {
                                val bundle = bundleEl as? JsonObject ?: return null

                                // The boolean accessor throws on content that is not a boolean
                                // literal, and the exception lands in the catch below.
                                val unlimited =
                                    bundle["unlimited"] as? JsonPrimitive ?: return null
                                val usageUnit =
                                    bundle["usage-unit"] as? JsonPrimitive ?: return null

                                val commercialNameObj =
                                    bundle["commercial-name"] as? JsonObject
                                val commercialNameTextObj =
                                    commercialNameObj?.get("text") as? JsonObject
                                // The commercial name comes from commercial-name.text.ar, under
                                // the same all-or-nothing rule as the product name.
                                val commercialName =
                                    commercialNameTextObj?.get("ar") as? JsonPrimitive
                                        ?: return null

                                val usageType =
                                    bundle["usage-type"] as? JsonPrimitive ?: return null
                                val freeUsageAmount =
                                    bundle["free-usage-amount"] as? JsonPrimitive ?: return null

                                parsedBundles.add(
                                    Bundle(
                                        unlimited = unlimited.boolean,
                                        usageUnit = usageUnit.content,
                                        commercialName = commercialName.content,
                                        usageType = usageType.content,
                                        freeUsageAmount = freeUsageAmount.content
                                    )
                                )
                            }

                            // Each field uses the first bundle of its usage type. For sms and
                            // voice, an unlimited bundle shows as ∞, a limited one shows its
                            // commercial name, and no bundle gives "0". Recharge and internet show
                            // the free usage amount of the first money or data bundle, or "0" if
                            // there is none. Validity joins amount and unit with a space, so 7 and
                            // "days" give "7 days".
                            offers.add(
                                Offer(
                                    id = code.content,
                                    name = name.content,
                                    sms = parsedBundles
                                        .firstOrNull { it.usageType == "sms" }
                                        ?.takeIf { it.unlimited }
                                        ?.let { "∞" }
                                        ?: parsedBundles.firstOrNull { it.usageType == "sms" }?.commercialName
                                        ?: "0",
                                    voice = parsedBundles
                                        .firstOrNull { it.usageType == "voice" }
                                        ?.takeIf { it.unlimited }
                                        ?.let { "∞" }
                                        ?: parsedBundles.firstOrNull { it.usageType == "voice" }?.commercialName
                                        ?: "0",
                                    recharge = parsedBundles
                                        .firstOrNull { it.usageType == "money" }?.freeUsageAmount
                                        ?: "0",
                                    internet = parsedBundles
                                        .firstOrNull { it.usageType == "data" }?.freeUsageAmount
                                        ?: "0",
                                    validity = "${periodicAmount.content} ${periodicUnit.content}",
                                    price = price.content
                                )
                            )
                        }
                        // Returns a copy of the list, which is empty when the item lists no
                        // products.
                        return offers.toList()
                    }
                }


            } catch (e: Exception) {
                // Errors are reported, not rethrown, and the whole response then yields null.
                ErrorHandler().reportError(
                    key = "getImtiyazOffers",
                    e = e,
                    context = null
                )
                return null
            }
        }

        // Reached for non-200 statuses or when no "surprise-products" item exists.
        return offers
    }
}
