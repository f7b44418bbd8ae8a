package app.main.flow

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.ui2.AppBarScreen
import app.ui2.Composables
import app.settings.AppSettings
import app.settings.ThemeMode
import app.settings2.SettingsScreenContent
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * The settings screen (route Screens.SettingsScreen): dynamic colours (API 31+), dark mode and
 * the numbers' manual order, saved through the app view model (app.settings2.ViewModelAction ids
 * 0-5); the activation widget row shows the general dialog (ActionInvoker); the import and export rows
 * open their screens. The rows are drawn by the first commit's app.settings2.SettingsScreenContent.
 */
@Composable
fun SettingsRouteContent(appViewModel: TrackerViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val themeState = appViewModel.subscriptionState.flow.collectAsState()
    val appSettingsState = remember(appViewModel) { appViewModel.trackerRepository.appSettings }
        .collectAsState(AppSettings())
    val theme = themeState.value
    val systemDark = isSystemInDarkTheme()
    val isDarkTheme = if (theme.themeMode == ThemeMode.SYSTEM && !theme.isDarkMode) systemDark else theme.isDarkMode
    val scrollState = rememberScrollState()
    // The body is the first commit's app.settings2.SettingsScreenContent (a compiled content lambda
    // taking the paddings, the composer and `$changed`).
    val body = SettingsScreenContent(scrollState, isDarkTheme, themeState, appViewModel, appSettingsState, context, navController)
    Scaffold(
        topBar = { Composables().AppBarScreen(navController, screenTitle = stringResource(R.string.screen_title_settings)) },
        content = ComposeBridge.content(body),
    )
}
