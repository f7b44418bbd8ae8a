/*
 * Refreshes one saved subscriber's account details from the Brilerix subscribers endpoint and
 * copies them into the view model and the Room database. run loads the user, gets a token and
 * requests the subscriber with connected products included. It then parses the response:
 * data.attributes fills the balance, connection type, activation time and status, and each
 * included connected-products entry becomes a ConnectedProdect row with its
 * ConnectedProdectBalance rows. View-model fields are written on Dispatchers.Main, while database
 * and network calls run on the caller's dispatcher. isBalanceLoading is set true first and reset
 * to false before each return.
 */
package app.activation

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import app.billing.ProductBalances
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.expand.ExpandPageCallbacks
import app.util2.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * caseIndex is the user id for loadUserById and the token lookup, and the userId of every stored
 * product, so one job refreshes exactly one saved user.
 */
class FetchUserInfoJob(
    val caseIndex: Int,
    val viewModel: UserAccountViewModel,
    val context: Context
) {

    suspend fun run() {
        // The flag is raised before any database or network work, so the UI shows loading for the
        // whole refresh.
        withContext(Dispatchers.Main) { viewModel.isBalanceLoading.value = true }
        val room = AppDatabase.getDatabase(context)
        viewModel.refreshUserSession(room, context, caseIndex)
        val user = room.getUserDao().loadUserById(caseIndex)
        // Without a saved user there is no number to query, so the job stops before asking for a
        // token.
        if (user == null) {
            withContext(Dispatchers.Main) { viewModel.isBalanceLoading.value = false }
            AppHelpers.logAndNotify(context.getString(R.string.user_not_found)); return
        }
        // A null token ends the job after one more session refresh, with no request sent.
        val token = UserAccountViewModel.fetchTokenStatic(caseIndex, viewModel, context)
        if (token == null) {
            viewModel.refreshUserSession(room, context, caseIndex)
            withContext(Dispatchers.Main) { viewModel.isBalanceLoading.value = false }
            return
        }
        viewModel.invite(context, token, user.userNumber)
        // Because followRedirects is false, a redirect reply never reaches the status-200 check as
        // a success and falls to the else branch.
        val res = AppHelpers.sendBrilerixRequest(
            "${app.config.ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/" + AppHelpers.toAlgerianNumber(user.userNumber) + "?include=connected-products",
            authToken = token,
            trusted = true,
            followRedirects = false,
            callbacks = ExpandPageCallbacks(viewModel, context, 2)
        )

        // A null response or any status other than 200 skips parsing and only notifies.
        if (res != null && res.statusCode() == 200) {
            try {
                val json = Json.decodeFromString(JsonObject.serializer(), res.body())
                // If any of these six fields is missing, the return ends the whole parse before
                // anything is written; the finally block below still clears the loading flag.
                val data = json["data"] as? JsonObject ?: return
                val attributes = data["attributes"] as? JsonObject ?: return
                val balance = attributes["balance"] as? JsonPrimitive ?: return
                val connectionType = attributes["connection-type"] as? JsonPrimitive ?: return
                val activationTime = attributes["activation-time"] as? JsonPrimitive ?: return
                val status = attributes["status"] as? JsonPrimitive ?: return
                withContext(Dispatchers.Main) { viewModel.balance.value = balance.content + "Da" }
                withContext(Dispatchers.Main) { viewModel.connectionType.value = connectionType.content }
                withContext(Dispatchers.Main) { viewModel.activationTime.value = activationTime.content }
                withContext(Dispatchers.Main) { viewModel.subscriberStatus.value = status.content }

                // Store the refreshed subscriber details on the saved user
                val savedUser = room.getUserDao().loadUserById(caseIndex)
                // The user is loaded again here rather than reusing the earlier copy; if the row
                // is gone, the session is refreshed and parsing stops before products are read.
                if (savedUser == null) {
                    AppHelpers.logAndNotify(context.getString(R.string.user_not_found))
                    viewModel.refreshUserSession(room, context, caseIndex)
                    return
                }
                // Values are read back from the view model, so the database gets exactly what is
                // displayed, including the "Da" suffix. For example, a balance of "150" is stored
                // as "150Da".
                val updatedUser = savedUser.copy(
                    balance = viewModel.balance.value,
                    connectionType = viewModel.connectionType.value,
                    activationTime = viewModel.activationTime.value,
                    status = viewModel.subscriberStatus.value
                )
                // A failed save is only logged, and the connected products are still processed.
                try {
                    room.getUserDao().saveUser(updatedUser)
                } catch (e: Exception) {
                    Log.e("error when update the user information in the database", e.toString())
                }

                // Connected products and their balances
                val included = json["included"] as? List<*> ?: return
                Log.d("included", included.size.toString())
                // The clear happens only after "included" is found, so a response without it
                // leaves the previous product list in place.
                withContext(Dispatchers.Main) { viewModel.connectedProducts.clear() }
                // Only entries whose type is "connected-products" are read; a bad entry skips just
                // itself, because return@forEachIndexed moves on to the next item.
                included.forEachIndexed { index, _ ->
                    val item = included[index] as? JsonObject ?: return@forEachIndexed
                    val type = item["type"] as? JsonPrimitive ?: return@forEachIndexed
                    if (type.content != "connected-products") return@forEachIndexed
                    val itemAttributes = item["attributes"] as? JsonObject ?: return@forEachIndexed
                    val products = itemAttributes["products"] as? List<*> ?: return@forEachIndexed
                    // A product missing any of its name, description, periodic or expiry fields is
                    // skipped without being stored.
                    products.forEachIndexed { productIndex, _ ->
                        Log.d("product", productIndex.toString())
                        val product = products[productIndex] as? JsonObject ?: return@forEachIndexed
                        val nameObject = product["name"] as? JsonObject ?: return@forEachIndexed
                        val nameText = nameObject["text"] as? JsonObject ?: return@forEachIndexed
                        val name = nameText["ar"] as? JsonPrimitive ?: return@forEachIndexed
                        val descriptionObject = product["short-description"] as? JsonObject ?: return@forEachIndexed
                        val descriptionText = descriptionObject["text"] as? JsonObject ?: return@forEachIndexed
                        val description = descriptionText["ar"] as? JsonPrimitive ?: return@forEachIndexed
                        val periodicAmount = product["periodic-amount"] as? JsonPrimitive ?: return@forEachIndexed
                        val periodicUnit = product["periodic-unit"] as? JsonPrimitive ?: return@forEachIndexed
                        val expiryAt = product["expiry-at"] as? JsonPrimitive ?: return@forEachIndexed
                        Log.d("prodect loop finich for " + productIndex, name.toString())
                        // periodicAmount.content.toInt() throws on non-integer text. That leaves
                        // every loop and lands in the outer catch, so later products are not
                        // processed.
                        val connectedProduct = ConnectedProdect(
                            id = 0,
                            userId = caseIndex,
                            name = name.content, description = description.content,
                            periodAmount = periodicAmount.content.toInt(), periodUnit = periodicUnit.content,
                            expiryAt = expiryAt.content
                        )
                        var productId = -1
                        try {
                            room.getProductDao().saveProdect(connectedProduct)
                            // The new row's id is looked up by user, name and expiry; -1 marks
                            // that no match was found.
                            productId = room.getProductDao().findProdectId(caseIndex, name.content, expiryAt.content) ?: -1
                        } catch (e: Exception) {
                            Log.e("error when insert the product in the database", e.toString())
                            return@forEachIndexed
                        }
                        // When the id is not found, the inserted product stays in the database but
                        // is not added to connectedProducts.
                        if (productId == -1) {
                            Log.d("error", "product id not found")
                            return@forEachIndexed
                        }
                        // A product without a balances list is likewise saved but never shown in
                        // the view model.
                        val balances = product["balances"] as? List<*> ?: return@forEachIndexed
                        val productBalances = mutableStateListOf<ConnectedProdectBalance>()
                        // Here return@forEachIndexed skips only the current balance, and the
                        // product is still added afterwards.
                        balances.forEachIndexed { balanceIndex, _ ->
                            val balanceItem = balances[balanceIndex] as? JsonObject ?: return@forEachIndexed
                            val amount = balanceItem["amount"] as? JsonPrimitive ?: return@forEachIndexed
                            val unit = balanceItem["unit"] as? JsonPrimitive ?: return@forEachIndexed
                            val unlimited = balanceItem["unlimited"] as? JsonPrimitive ?: return@forEachIndexed
                            val balanceExpiry = balanceItem["expiry-at"] as? JsonPrimitive ?: return@forEachIndexed
                            val balanceNameObject = balanceItem["balance-name"] as? JsonObject ?: return@forEachIndexed
                            val balanceNameText = balanceNameObject["text"] as? JsonObject ?: return@forEachIndexed
                            val balanceName = balanceNameText["ar"] as? JsonPrimitive ?: return@forEachIndexed
                            val totalAmount = balanceItem["total-amount"] as? JsonPrimitive ?: return@forEachIndexed
                            // toBoolean gives true only for the text "true" in any letter case.
                            // amount and total-amount use toInt, which throws into the outer catch
                            // on decimals.
                            val productBalance = ConnectedProdectBalance(
                                0, productId, balanceName.content,
                                unlimited.content.toBoolean(),
                                amount.content.toInt(),
                                totalAmount.content.toInt(),
                                unit.content, balanceExpiry.content
                            )
                            // The balance is added to the list before the insert, so a failed
                            // insert still leaves it in productBalances.
                            productBalances.add(productBalance)
                            try {
                                // Each balance is linked to its product through productId, and
                                // caseIndex is passed alongside it.
                                room.getProductDao().saveBalance(caseIndex, productBalance)
                            } catch (e: Exception) {
                                Log.e("error when insert the product balance in the database", e.toString())
                                return@forEachIndexed
                            }
                        }
                        // The list is cleared once before the products, so it holds every
                        // product processed.
                        viewModel.connectedProducts.add(ProductBalances(connectedProduct, productBalances))
                    }
                }
            } catch (e: Exception) {
                // This catches decoding errors and number conversions; products already added to
                // connectedProducts before the failure stay in the list.
                viewModel.errorLogger.log("error when serlize the response of the user information", e, context)
                AppHelpers.logAndNotify(context.getString(R.string.serelization_error))
            } finally {
                // The finally also runs on the early returns inside the try, so no parse path
                // leaves the flag set.
                withContext(Dispatchers.Main) { viewModel.isBalanceLoading.value = false }
            }
        } else {
            // The message resource is formatted with an empty string as its argument.
            AppHelpers.logAndNotify(context.getString(R.string.error_happen_when_getting_the_user_information, ""))
        }
        // Covers the else branch; on the parse path the finally has already reset the flag, so
        // this only sets it again.
        withContext(Dispatchers.Main) { viewModel.isBalanceLoading.value = false }
    }
}
