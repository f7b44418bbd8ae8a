/*
 * Shows subscription plans in Compose and turns a BrilerixProduct response into OfferData, then
 * writes products and balances through ProdectRepository. PlanCard owns the activate-dialog flag
 * and passes it, with a setter, to PlanCardContent inside an animated card. InfoRow and
 * IconInfoRow draw single-line label/value and icon/text pairs. toProdectModels walks each product
 * entry, works out the time left from its expiry, picks voice, SMS and data balances by bundle and
 * traffic type, and scales data amounts with toGigabytes. upsertProduct and upsertBalance first
 * look up a matching row and update it under that row's id, and insert only when no match is
 * found.
 */
package app.brilerix

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.database.ConnectedProdect
import app.database.ConnectedProdectBalance
import app.database.ProdectRepository
import app.database.findBalanceId
import offers.CallsData
import offers.DurationData
import offers.OfferData
import offers.ResourceData
import offers.SmsData
import app.utils.parseIsoDateTime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixProduct
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.roundToInt

@Composable
fun PlanCard(
    plan: Plan,
    onActivateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag is remembered per card, so it survives recomposition. It lives here rather than in
    // PlanCardContent so the card keeps it while its content is redrawn.
    var showActivateDialog by remember { mutableStateOf(false) }

    // heightIn caps the card at 1000dp. The spring with dampingRatio 0.5 makes a size change, such
    // as content growing, overshoot slightly before it settles.
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 1000.dp)
            .animateContentSize(spring(dampingRatio = 0.5f, stiffness = 200f)),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.elevatedCardColors()
            .copy(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        PlanCardContent(
            plan = plan,
            showActivateDialog = showActivateDialog,
            onShowActivateDialogChange = { showActivateDialog = it },
            onActivateClick = onActivateClick
        )
    }
}

@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) {
    // Label sits above value. Both are cut to one line with an ellipsis, so long text never pushes
    // the layout taller.
    Column(modifier = modifier) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun IconInfoRow(
    icon: ImageVector,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null contentDescription, so accessibility services read only the text
        // beside it.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// Scales a megabyte amount into the given unit and rounds it to two decimals;
// non-finite or negative amounts give 0.
fun toGigabytes(
    unit: String,
    value: Double
): Double {
    // The unit match ignores case and surrounding spaces, so " GB " and "gb" both divide by 1024.
    // Any unit it does not recognise returns the value unscaled, apart from rounding.
    val cleanUnit = unit.trim().lowercase()

    if (value.isInfinite() || value.isNaN() || value < 0.0) {
        return 0.0
    }

    val gigabytes = when (cleanUnit) {
        "kb" -> value * 1024.0
        "gb" -> value / 1024.0
        "tb" -> value / 1024.0 / 1024.0
        else -> value
    }

    // Multiplying a very large "kb" amount by 1024 can overflow to infinity, and this check turns
    // that into 0.
    if (gigabytes.isInfinite() || gigabytes.isNaN()) {
        return 0.0
    }

    // Rounding works as in this example: 1536.4 with unit "gb" gives 1.50039, times 100 is
    // 150.039, roundToInt gives 150, and the result is 1.5. roundToInt clamps at Int.MAX_VALUE, so
    // results above about 21 million are capped.
    return (gigabytes * 100).roundToInt() / 100.0
}

suspend fun ProdectRepository.upsertProduct(product: ConnectedProdect) {
    // The match key is name, userId and expiryAt together. The same product with a new expiry
    // counts as a different row and is inserted.
    val existing = getProduct(product.name, product.userId, product.expiryAt)

    if (existing == null) {
        insertProduct(product)
        Log.d(
            "BrilerixProdectsDao",
            "${product.name} prodect added"
        )
    } else {
        // The new data is copied under the stored id, so updateProduct replaces the existing row
        // instead of adding one.
        updateProduct(product.copy(id = existing.id))
        Log.d(
            "BrilerixProdectsDao",
            "${product.name} prodect updated "
        )
    }
}

// The existing row is the balance of the same product with the same name and expiry.
suspend fun ProdectRepository.upsertBalance(userId: Int, balance: ConnectedProdectBalance) {
    val existing = findBalanceId(balance.prodectId, balance.name, balance.expiryAt)

    if (existing != null) {
        updateBalance(balance.copy(id = existing))
        Log.d("BrilerixProdectsDao", "prodectBalance balance updated")
    } else {
        insertBalance(balance)
        Log.d("BrilerixProdectsDao", "prodectBalance balance added")
    }

}

/**
 * The returned list has one entry per product, in the same order. An entry is null when its expiry
 * is missing or when mapping it throws. The list is empty when attributes or products is null.
 */
fun BrilerixProduct.toProdectModels(): List<OfferData?> {
    val attrs = attributes ?: return emptyList()
    val prodectsList = attrs.products ?: return emptyList()

    return prodectsList.map { prodect ->
        try {
            val end = prodect.expiryAt?.parseIsoDateTime()

            if (prodect.expiryAt == null || end == null) {
                return@map null
            }

            // The time left is measured from the device clock, so the same response maps to
            // different durations at different times. If the expiry has already passed, the
            // duration is negative.
            val start = LocalDateTime.now()
            val duration = Duration.between(start, end)
            val durationDays = duration.toDays().toInt()
            val durationHours = duration.toHours().toInt()

            val durationMeasure = prodect.periodicUnit

            // Example with the expiry 50 hours away: toDays truncates to 2 and toHours gives 50.
            // Unit "days" yields 2, "hours" yields 50, and any other unit or null yields 0.
            val periodicDays = when (durationMeasure) {
                "days" -> durationDays
                "hours" -> durationHours
                else -> 0
            }


            var periodicRenewal = prodect.periodicAmount
            if (periodicRenewal == null) periodicRenewal = 0


            val balances = prodect.balances

            // Only the first matching balance of each kind is used, and later duplicates are
            // ignored. Voice and SMS split on whether trafficType is "onnet". The "onnet" balance
            // goes to callsGlobal or smsGlobal, and every other traffic type goes to callsAll or
            // smsAll.
            val voiceAll = balances?.firstOrNull { it.bundleType == "voice" && it.trafficType == "onnet" }
            val voiceInternal = balances?.firstOrNull { it.bundleType == "voice" && it.trafficType != "onnet" }

            val smsAll = balances?.firstOrNull { it.bundleType == "sms" && it.trafficType == "onnet" }
            val smsInternal = balances?.firstOrNull { it.bundleType == "sms" && it.trafficType != "onnet" }

            // Data is matched by bundle type alone, whatever its traffic type. Only data amounts
            // pass through toGigabytes; voice and SMS amounts are copied as plain doubles.
            val data = balances?.firstOrNull { it.bundleType == "data" }

            // A missing balance still produces a ResourceData, with empty strings, zero amounts
            // and unlimited set to false. Callers therefore cannot tell an absent bundle from an
            // empty one.
            return@map OfferData(
                title = prodect.name?.text?.arabic ?: "",
                durationData = DurationData(
                    Duration = periodicDays,
                    periodicRenewal = periodicRenewal,
                    durationMeasure = durationMeasure ?: ""
                ),
                data = ResourceData(
                    measure = data?.balanceName?.text?.arabic ?: "",
                    unit = data?.unit ?: "",
                    balance = toGigabytes(data?.unit ?: "", (data?.amount ?: 0).toDouble()),
                    total =toGigabytes(data?.unit ?: "", (data?.totalAmount ?: 0).toDouble()),
                    unlimited = data?.unlimited == true
                ),
                calls = CallsData(
                    callsAll = ResourceData(
                        measure = voiceInternal?.balanceName?.text?.arabic ?: "",
                        unit = voiceInternal?.unit ?: "",
                        balance = (voiceInternal?.amount ?: 0).toDouble(),
                        total = (voiceInternal?.totalAmount ?: 0).toDouble(),
                        unlimited = voiceInternal?.unlimited == true
                    ),
                    callsGlobal = ResourceData(
                        measure = voiceAll?.balanceName?.text?.arabic ?: "",
                        unit = voiceAll?.unit ?: "",
                        balance = (voiceAll?.amount ?: 0).toDouble(),
                        total = (voiceAll?.totalAmount ?: 0).toDouble(),
                        unlimited = voiceAll?.unlimited == true
                    )
                ),

                sms = SmsData(
                    smsAll = ResourceData(
                        measure = smsInternal?.balanceName?.text?.arabic ?: "",
                        unit = smsInternal?.unit ?: "",
                        balance = (smsInternal?.amount ?: 0).toDouble(),
                        total = (smsInternal?.totalAmount ?: 0).toDouble(),
                        unlimited = smsInternal?.unlimited == true
                    ),
                    smsGlobal = ResourceData(
                        measure = smsAll?.balanceName?.text?.arabic ?: "",
                        unit = smsAll?.unit ?: "",
                        balance = (smsAll?.amount ?: 0).toDouble(),
                        total = (smsAll?.totalAmount ?: 0).toDouble(),
                        unlimited = smsAll?.unlimited == true
                    )
                )
            )

        } catch (npe: NullPointerException) {
            // The whole BrilerixProduct is attached, not just the failing entry. The other products
            // are still mapped.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("BrilerixProduct", this.toString())
            crashlytics.recordException(npe)
            return@map null
        }catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("BrilerixProduct", this.toString())
            crashlytics.recordException(e)
            return@map null
        }
    }
}
