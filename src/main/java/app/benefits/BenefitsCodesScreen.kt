package app.benefits

import android.content.Intent
import android.net.Uri
import android.util.Log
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

/**
 * The benefits codes of a carrier; tapping one opens the dialer with its USSD code
 * (ACTION_DIAL tel:, '#' encoded), as DialerOrSettingsAction kind 0 does.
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
                modifier = Modifier.clickable {
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(ussd)))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: Exception) {
                        Log.e("BenefitsCodesScreen", "error open dailpad", e)
                    }
                },
            )
        }
    }
}
