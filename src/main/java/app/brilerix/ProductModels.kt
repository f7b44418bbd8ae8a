package app.brilerix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.database.ProdectRepository
import app.database.getProduct as storedProduct
import app.database.insertBalance as storeNewBalance
import app.database.insertProduct as storeNewProduct
import app.database.updateBalance as storeBalance
import app.database.updateProduct as storeProduct
import app.plan.ui.PlanListBuilder
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesTextCodes

// The names BrilerixProductHelpers builds its models and rows with, given their meaning through
// the declared classes (offers.*, the products DAO queries, the text model).

/** The Arabic text (the model's field is ar). */
val MultiLanguagesTextCodes.arabic: String? get() = ar

/** A connected product as the offers list shows it: its name, time left, data, calls and SMS. */
internal fun OfferData(
    title: String,
    durationData: offers.DurationData,
    data: offers.ResourceData?,
    calls: offers.CallsData?,
    sms: offers.SmsData?,
) = offers.OfferData(name = title, duration = durationData, internet = data, calls = calls, sms = sms)

/** Time left ([Duration], in [durationMeasure]) of a product renewed every [periodicRenewal]. */
internal fun DurationData(Duration: Int, periodicRenewal: Int, durationMeasure: String) =
    offers.DurationData(remainingTime = Duration, totalTime = periodicRenewal, timeUnit = durationMeasure)

/** One balance: its name ([measure]), unit, amount left ([balance]) of [total], or unlimited. */
internal fun ResourceData(measure: String, unit: String, balance: Double, total: Double, unlimited: Boolean) =
    offers.ResourceData(name = measure, unit = unit, current = balance, total = total, isInfinite = unlimited)

internal fun CallsData(callsAll: offers.ResourceData, callsGlobal: offers.ResourceData) = offers.CallsData(callsAll, callsGlobal)

internal fun SmsData(smsAll: offers.ResourceData, smsGlobal: offers.ResourceData) = offers.SmsData(smsAll, smsGlobal)

internal suspend fun ProdectRepository.getProduct(name: String, userId: Int, expiryAt: String): ConnectedProdect? =
    storedProduct(name, userId, expiryAt)

internal suspend fun ProdectRepository.insertProduct(product: ConnectedProdect) = storeNewProduct(product)

internal suspend fun ProdectRepository.updateProduct(product: ConnectedProdect) = storeProduct(product)

internal suspend fun ProdectRepository.insertBalance(balance: ConnectedProdectBalance) = storeNewBalance(balance)

internal suspend fun ProdectRepository.updateBalance(balance: ConnectedProdectBalance) = storeBalance(balance)

/**
 * The inside of a PlanCard: title and price, the feature rows (the first commit's PlanListBuilder,
 * in pairs), and the activate button, which calls [onActivateClick]. The offers screen asks for
 * confirmation through its view model (OfferChosen opens it), so [showActivateDialog] opens nothing.
 */
@Composable
fun PlanCardContent(
    plan: Plan,
    showActivateDialog: Boolean,
    onShowActivateDialogChange: (Boolean) -> Unit,
    onActivateClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            Text(plan.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Text(plan.amount, style = MaterialTheme.typography.titleMedium)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp), content = ComposeBridge.content(PlanListBuilder(plan, 0)))
        Button(onClick = onActivateClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.activate)) }
    }
}
