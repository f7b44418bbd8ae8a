package app.zaltarex

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.util2.AppHelpers
import org.koin.androidx.compose.koinViewModel

/**
 * The import screen (Screens.ZaltaRex): a backup file is picked with OPEN_DOCUMENT, read and
 * decrypted by ZaltaRexViewModel, its numbers shown to choose from, and the chosen ones imported.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZaltaRexScreen(navController: NavHostController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val viewModel: ZaltaRexViewModel = koinViewModel()
    val actions = remember(viewModel) { ZaltaRexActions(viewModel) }
    // The step the back actions read (SelectFileClickAction), kept in step with the view model.
    val screenState = remember { mutableStateOf(viewModel.uiStateReadOnly.value) }
    LaunchedEffect(viewModel) {
        viewModel.uiStateReadOnly.collect { screenState.value = it }
    }
    val onBackClick = remember(viewModel) { SelectFileClickAction(screenState, navController, context, viewModel) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        // No file chosen: the screen stays on the file step.
        if (uri != null) viewModel.onEvent(CorrectFileSelected(context, uri))
    }
    // Once numbers are imported, the activation alarms are asked to be set again for them.
    val step = screenState.value.step
    LaunchedEffect(step) {
        if (step == ImportStep.SUCCESS) ZaltaRexCollector(viewModel).collect()
    }
    BackHandler(onBack = onBackClick)
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { ImportButtonContent(0) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddings ->
        ZaltaRexContentRenderer(
            paddings,
            screenState.value,
            Modifier,
            { launcher.launch(arrayOf("*/*")) },
            actions::onRetry,
            actions::onDone,
            actions::onSelectFile,
            { AppHelpers.navigateBack(navController, context) },
            actions::onRetry,
        )
    }
}

/** Leaves the current screen; from the first screen of the graph, closes the activity. */
fun AppHelpers.navigateBack(navHostController: NavHostController, context: Context) {
    if (!navHostController.popBackStack()) context.findActivity()?.finish()
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
