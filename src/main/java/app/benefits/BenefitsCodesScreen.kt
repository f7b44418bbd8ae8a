package app.benefits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.codes.BenefitCode
import app.expand.DialerOrSettingsAction

/**
 * The benefits codes of a carrier; tapping one opens the dialer with its USSD code
 * (ACTION_DIAL tel:, '#' encoded) through DialerOrSettingsAction kind 0.
 */
@Composable
fun BenefitsCodesScreen(codes: List<BenefitCode>) {
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        items(codes) { code ->
            val ussd = stringResource(code.ussdRes)
            ListItem(
                headlineContent = { Text(stringResource(code.labelRes)) },
                supportingContent = { Text(ussd) },
                // DialerOrSettingsAction kind 0 (first commit): opens the dialer on the code.
                modifier = Modifier.clickable { DialerOrSettingsAction(context, 0, code).invoke() },
            )
        }
    }
}
