package com.renrinor.notibyte.main.presentation.MainScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.main.flow.MainContentLambda
import app.util.findActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The activity's content: the app's shell (MainContentLambda kind 0) over the activity's
 * TrackerViewModel and MainViewModel, each read through a Lazy as the shell expects.
 */
@Composable
fun ContentComposable(modifier: Modifier, onBackPressed: () -> Unit, launchViewModel: () -> Unit) {
    val activity = LocalContext.current.findActivity() as MainActivity
    val shell = remember(activity) {
        MainContentLambda(
            lazy { activity.getViewModel<TrackerViewModel>() },
            activity,
            lazy { activity.getViewModel<MainViewModel>() },
        )
    }
    Box(modifier) {
        ComposeBridge.content<@Composable () -> Unit>(shell)()
    }
}
