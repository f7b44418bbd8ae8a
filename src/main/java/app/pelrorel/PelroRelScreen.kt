/*
 * Shows a user's avatar and lets them pick a new profile picture or remove the current one. The
 * view model is keyed per user id and built with it; the screen collects its state of user and
 * loading flag, and while loading it shows a bar and disables the avatar tap and both buttons. A
 * picked image goes through the system photo picker, then a coroutine shows loading, saves the
 * image and hides loading again. Removing runs its own view model call without touching the
 * loading flag.
 */
package app.pelrorel

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui2.AppBarScreen
import app.ui2.Composables
import avatarpicker.ChoseImageAvatar
import avatarpicker.defaultChoseImageAvatarState
import com.renrinor.notibyte.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The profile picture screen (route Screens.PelroRelScreen(userId)): the number's avatar; a tap
 * on it or on the pick button opens the photo picker, the picked image is compressed and saved on
 * the user ([PelroRelViewModel.updateProfileImage]); the remove button clears it.
 */
@Composable
fun PelroRelScreen(
    userId: Int,
    navController: NavHostController,
    viewModel: PelroRelViewModel = koinViewModel(key = "pelrorel-$userId") { parametersOf(userId) },
) {
    val context = LocalContext.current
    // Scope tied to this composition; the picker result and the remove button run their suspend
    // view model calls in it.
    val scope = rememberCoroutineScope()
    val state by viewModel.uiStateFlow.collectAsState()
    // The picker hands back null when the user closes it without choosing, and then nothing
    // changes.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            scope.launch {
                viewModel.showLoading()
                try {
                    viewModel.updateProfileImage(uri, context)
                } finally {
                    // In finally so the bar goes away even when the save throws or the coroutine
                    // is cancelled.
                    viewModel.hideLoading()
                }
            }
        }
    }
    // Shared by the avatar tap and the pick button; ImageOnly keeps videos out of the picker.
    val pick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
    val user = state.user
    // Until a user is loaded, the title falls back to the pick text.
    Scaffold(topBar = { Composables().AppBarScreen(navController, screenTitle = user?.username ?: stringResource(R.string.profile_picture_pick)) }) { paddings ->
        Column(
            Modifier.padding(paddings).fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The label is the username's first two characters upper-cased ("ab12" gives "AB"),
            // empty when there is no user.
            ChoseImageAvatar(
                label = user?.username?.take(2)?.uppercase() ?: "",
                state = defaultChoseImageAvatarState().copy(bigCircleWidth = 120, bigCircleHeight = 120),
                clickable = !state.loading,
                imageUrl = user?.photoProfile,
                onClick = pick,
            )
            // Picking also needs a loaded user, unlike the avatar tap, which checks only loading.
            Button(onClick = pick, enabled = user != null && !state.loading) {
                Text(stringResource(R.string.profile_picture_pick))
            }
            // Enabled only when the user already has a photo to clear.
            OutlinedButton(
                onClick = { scope.launch { viewModel.removeProfileImage() } },
                enabled = user?.photoProfile != null && !state.loading,
            ) {
                Text(stringResource(R.string.profile_picture_remove))
            }
        }
    }
}
