/*
 * Builds the invite-members screen from an ad banner, a loading indicator driven by isSuccess, and
 * a padded LazyColumn whose content comes from InviteMembersListContent. The view model is
 * obtained from Koin. The index and referral-code states are remembered here and passed to both
 * the list content and the confirm button, so both read and write the same values. When
 * invitationSuccess is true, an AlertDialog appears, and dismissing it runs ViewModelCallback with
 * code 4.
 */
package app.expand

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.activation.UserAccountViewModel
import app.ads.AdBanner
import app.compose.LoadingIndicator
import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction
import org.koin.androidx.compose.koinViewModel

@Composable
fun showInviteMembers(
    action: ExpandScreenAction,
) {
    val context = LocalContext.current
    val viewModel: UserAccountViewModel =
        koinViewModel()
    val scope = rememberCoroutineScope()
    // Both states survive recomposition but not configuration changes, because they use remember
    // rather than rememberSaveable.
    val currentLocalIndex = remember { mutableStateOf(0) }
    val referralCode = remember { mutableStateOf("") }

    AdBanner()

    LoadingIndicator(viewModel.isSuccess.value)

    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = 60.dp)
                .padding(horizontal = 16.dp)
                .fillMaxHeight(),
        content = InviteMembersListContent(currentLocalIndex, referralCode, scope, viewModel, context, action, 0),
    )

    if (viewModel.invitationSuccess.value) {
        AlertDialog(
            onDismissRequest = ViewModelCallback(viewModel, 4),
            confirmButton = { ReferralConfirmButton(viewModel, referralCode).invoke() },
            icon = InviteDialogContents.icon,
            text = InviteDialogContents.text,
        )
    }
}
