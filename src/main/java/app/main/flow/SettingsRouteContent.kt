package app.main.flow

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.components.BackTopBar
import app.components.SettingsPlainSwitchRow
import app.components.SettingsRow
import app.components.SettingsSwitchRow
import app.navigation.NavigationAction
import app.settings.AppSettings
import app.settings.ThemeMode
import app.settings2.ViewModelAction
import app.ui.ActionInvoker
import com.renrinor.notibyte.R

/**
 * The settings screen (route Screens.SettingsScreen): dynamic colours (API 31+), dark mode and
 * the numbers' manual order, saved through the app view model (app.settings2.ViewModelAction ids
 * 0-5); the activation widget row shows the general dialog (ActionInvoker); the import and export rows
 * open their screens. The rows and their order are those of app.settings2.SettingsScreenContent.
 */
@Composable
fun SettingsRouteContent(appViewModel: TrackerViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val theme by appViewModel.subscriptionState.flow.collectAsState()
    val appSettings by remember(appViewModel) { appViewModel.trackerRepository.appSettings }
        .collectAsState(AppSettings())
    val systemDark = isSystemInDarkTheme()
    val isDarkTheme = if (theme.themeMode == ThemeMode.SYSTEM && !theme.isDarkMode) systemDark else theme.isDarkMode
    val round = 40.dp
    val linkRowPadding = PaddingValues(horizontal = 0.dp, vertical = 18.dp)
    Scaffold(topBar = { BackTopBar(stringResource(R.string.screen_title_settings), navController) }) { paddings ->
        Column(Modifier.padding(paddings).fillMaxSize().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(16.dp))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SettingsSwitchRow(
                    title = stringResource(R.string.title_dynamic_colors),
                    subtitle = stringResource(R.string.desc_dynamic_colors),
                    isChecked = theme.isDynamicColor,
                    onCheckedChange = ViewModelAction(appViewModel, 0),
                    onRowClick = ViewModelAction(appViewModel, 1),
                    thumbIcon = painterResource(if (theme.isDynamicColor) R.drawable.format_paint_24px_filled else R.drawable.format_paint_24px),
                )
            }
            Spacer(Modifier.height(16.dp))
            SettingsSwitchRow(
                title = stringResource(R.string.title_dark_mode),
                subtitle = stringResource(R.string.desc_dark_mode),
                isChecked = isDarkTheme,
                onCheckedChange = ViewModelAction(appViewModel, 2),
                onRowClick = ViewModelAction(appViewModel, 3),
                shapeDp = RoundedCornerShape(topStart = round, topEnd = round),
                thumbIcon = painterResource(if (isDarkTheme) R.drawable.dark_mode_24px else R.drawable.light_mode_24px),
            )
            SettingsPlainSwitchRow(
                modifier = Modifier.padding(top = 1.dp),
                title = stringResource(R.string.reorder_numbers_manulay),
                subtitle = stringResource(R.string.reorder_number_manualy_desc),
                isChecked = appSettings.isManuallyNumbersOrders,
                onCheckedChange = ViewModelAction(appViewModel, 4),
                onRowClick = ViewModelAction(appViewModel, 5),
                shapeDp = RoundedCornerShape(0.dp),
            )
            SettingsRow(
                title = stringResource(R.string.activation_widget),
                subtitle = stringResource(R.string.brilerix_how_mutch_to_activate_widget),
                painter = painterResource(R.drawable.chevron_right_24px),
                paddingDp = linkRowPadding,
                // As SettingsScreenContent: ActionInvoker's app-view-model kind shows the general
                // dialog (TrackerViewModel.initialize(context, true)).
                settingsRowClicked = { ActionInvoker(appViewModel, 29, context).invoke() },
            )
            SettingsRow(
                modifier = Modifier.layoutId("import_numbers_button"),
                title = stringResource(R.string.title_importing_numbers),
                subtitle = stringResource(R.string.desc_importing_numbers),
                painter = painterResource(R.drawable.chevron_right_24px),
                paddingDp = linkRowPadding,
                settingsRowClicked = NavigationAction(navController, 3),
            )
            SettingsRow(
                modifier = Modifier.layoutId("export_numbers_button"),
                title = stringResource(R.string.title_exporting_numbers),
                subtitle = stringResource(R.string.desc_exporting_numbers),
                painter = painterResource(R.drawable.chevron_right_24px),
                shapeDp = RoundedCornerShape(bottomStart = round, bottomEnd = round),
                paddingDp = linkRowPadding,
                settingsRowClicked = NavigationAction(navController, 4),
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
