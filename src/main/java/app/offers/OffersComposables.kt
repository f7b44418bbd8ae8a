package app.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import offers.OfferData
import offers.ResourceData

/** The offers list reached from compiled-Compose code (the composer and `$changed` passed by hand). */
object OffersComposables {
    /**
     * The subscriber's offers side by side in a horizontally scrolling row, each drawn by
     * [itemContent] (a compiled item lambda: offer, composer, `$changed`, such as [OfferItems.item]).
     * A null [state] or [contentPadding] takes the list's own (remembered state, 16 dp at the
     * sides); [spacing] is the gap between offers in dp. Nothing is drawn for an empty list.
     */
    @JvmStatic
    fun OffersList(
        modifier: Modifier,
        offers: List<Any>,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        spacing: Int,
        itemContent: Any,
        composer: Composer,
        changed: Int,
    ) = ComposeBridge.call(composer) {
        val item = ComposeBridge.content<@Composable (Any?) -> Unit>(itemContent)
        if (offers.isNotEmpty()) {
            LazyRow(
                modifier = modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            ) {
                items(offers) { offer -> item(offer) }
            }
        }
    }
}

/** The item lambdas of the offers list. */
object OfferItems {
    /** One offer as a card (compiled form: offer, composer, `$changed`), 4 dp around it. */
    @JvmField
    val item: (Any?, Composer, Int) -> Unit = { offer, composer, _ ->
        ComposeBridge.call(composer) { OfferCard(offer, Modifier.padding(4.dp)) }
    }

    /**
     * A subscriber's offer: its name, the time left of its period, then its data, calls and SMS
     * balances (what is left of the total, or unlimited). Anything but an [OfferData] shows as its
     * text.
     */
    @Composable
    fun OfferCard(offer: Any?, modifier: Modifier = Modifier) {
        ElevatedCard(modifier.width(260.dp)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                if (offer is OfferData) OfferDetails(offer) else Text(offer.toString())
            }
        }
    }

    /** The offer's name, time left and balances, one under the other. */
    @Composable
    private fun OfferDetails(offer: OfferData) {
        Text(
            offer.name,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        val duration = offer.duration
        Text(
            "${duration.remainingTime} / ${duration.totalTime} ${duration.timeUnit}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // A product without a balance of some kind gets an empty one (no name, nothing of 0): left out.
        listOfNotNull(offer.internet, offer.calls?.allCalls, offer.calls?.internalCalls, offer.sms?.allSms, offer.sms?.internalSms)
            .filter { it.isInfinite || it.total > 0.0 || it.name.isNotBlank() }
            .forEach { Balance(it) }
    }

    /** One balance: its name and "left / total unit" (or ∞), with a bar of the share left. */
    @Composable
    private fun Balance(resource: ResourceData) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(resource.name, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
                Text(
                    if (resource.isInfinite) "∞" else "${amount(resource.current)} / ${amount(resource.total)} ${resource.unit}",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val share = when {
                resource.isInfinite -> 1f
                resource.total > 0.0 -> (resource.current / resource.total).toFloat().coerceIn(0f, 1f)
                else -> 0f
            }
            LinearProgressIndicator(progress = { share }, modifier = Modifier.fillMaxWidth().padding(top = 2.dp))
        }
    }

    /** An amount without a useless ".0" (2.0 reads "2", 1.5 stays "1.5"). */
    private fun amount(value: Double): String =
        if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else "%.2f".format(value).trimEnd('0').trimEnd('.')
}
