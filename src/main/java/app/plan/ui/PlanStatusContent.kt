/*
 * Holds fixed, parameterless composable lambdas for plan status pieces: a low-balance warning row,
 * three icons, and centered message blocks. Each one reads its text from string resources and its
 * colors from MaterialTheme when it composes, so it must be invoked inside a composition.
 * BalanceSummaryContent uses BalanceWarning as the content of its tinted Surface. The other
 * lambdas are plain values that any host can pass wherever a content slot is expected.
 */
package app.plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.icon.AppIcons
import app.ui.link.LinkButton
import app.ui.status.StatusIllustration
import com.renrinor.notibyte.R

/**
 * The icon has no content description because the text beside it states the same message. Both use
 * the error color, which suits the pale error Surface it is placed on.
 */
internal val BalanceWarning: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.Warning,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
        Text(
            text = stringResource(R.string.your_balance_is_not_enough),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Unlike the warning icon, this one stands alone, so it carries the confirm string as its
 * accessibility description.
 */
internal val ConfirmButton: @Composable () -> Unit = {
    Icon(
        imageVector = AppIcons.confirm(),
        contentDescription = stringResource(R.string.confirm),
        modifier = Modifier.width(48.dp).height(48.dp),
    )
}

/**
 * Stacks an illustration, a centered message, a 5dp gap and a link button. The Text fills the
 * width so that TextAlign.Center centers it across the whole column, not only within the text's
 * own width.
 */
internal val OfferActivated: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        StatusIllustration()
        Text(
            text = stringResource(R.string.offer_has_benn_activated),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        LinkButton(
            link = stringResource(R.string.telegram_link_mynet),
            text = stringResource(R.string.see_mynet_on_telegram)
        )
    }
}

/**
 * Reuses the low-balance string as its description, so screen readers announce the same message as
 * BalanceWarning.
 */
internal val BalanceEmpty: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.empty_wallet),
        contentDescription = stringResource(R.string.your_balance_is_not_enough),
        modifier = Modifier.width(48.dp).height(48.dp),
    )
}

/**
 * The layout matches OfferActivated exactly, including the same link and link label. Only the
 * message differs: it shows the low-balance string instead of the activation string.
 */
internal val OfferActivatedAlt: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        StatusIllustration()
        Text(
            text = stringResource(R.string.your_balance_is_not_enough),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        LinkButton(
            link = stringResource(R.string.telegram_link_mynet),
            text = stringResource(R.string.see_mynet_on_telegram)
        )
    }
}

/**
 * At 24dp this icon is half the size of the 48dp confirm and empty-wallet icons.
 */
internal val ServerError: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.params_error),
        contentDescription = stringResource(R.string.server_error),
        modifier = Modifier.size(24.dp),
    )
}

/**
 * The column holds a single full-width Text, so the centering comes from TextAlign.Center, not
 * from the column's alignment.
 */
internal val ServerErrorBody: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.server_error_body),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }
}
