/*
 * Builds the settings screen as a vertically scrolling column of switch rows and navigation rows,
 * driven by two settings State objects and a TrackerViewModel. Each switch row's change and click
 * callbacks are ViewModelAction instances with paired ids, so a toggle and a row tap launch the
 * same job. The other rows either call an ActionInvoker with the view model and context, or hand
 * the NavHostController to a NavigationAction. The class itself is the content function: it is
 * built once with its dependencies and then invoked with the caller's padding, a Composer and
 * change flags.
 */
package app.settings2

import android.content.Context
import android.os.Build
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.components.SettingsPlainSwitchRow
import app.components.SettingsRow
import app.components.SettingsSwitchRow
import app.render.AppHelpers
import app.navigation.NavigationAction
import app.settings.AppSettings
import app.settings.ThemeSettings
import app.ui.ActionInvoker
import com.renrinor.notibyte.R

/**
 * Reading appSettingsState.value and restartServices.value during composition subscribes this
 * content to those states, so changes recompose it; isDarkTheme is a plain Boolean fixed for the
 * life of the instance.
 */
class SettingsScreenContent(
    private val scrollState: ScrollState,
    private val isDarkTheme: Boolean,
    private val appSettingsState: State<ThemeSettings>,
    private val appViewModel: TrackerViewModel,
    private val restartServices: State<AppSettings>,
    private val context: Context,
    private val navController: NavHostController,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddings: PaddingValues, composer: Composer, changed: Int) = app.compose.ComposeBridge.call(composer) {
        // bodyPadding spaces the column above and below the groups; roundSize is the corner radius
        // for the first and last rows of the grouped block.
        val bodyPadding = 16.dp
        val roundSize = 40.dp

        // innerRowPadding is 0 dp and serves both as the horizontal padding of the navigation rows
        // and as the plain switch row's corner radius, giving that row square corners;
        // rowHorizontalPadding supplies the 18 dp vertical padding of those rows.
        val innerRowPadding = 0.dp
        val rowHorizontalPadding = 18.dp
        // padding(paddings) comes before verticalScroll, so the caller's insets stay outside the
        // scrolling area.
        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
                .verticalScroll(state = scrollState)
        )
        {
            Spacer(modifier = Modifier.height(bodyPadding))
            // Dynamic colour exists only from Android 12 (API level S), so on older versions this
            // row is left out and the screen starts with the dark-mode group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Ids 0 and 1 both resolve to ToggleSaveJob in ViewModelAction; while dynamic
                // colour is on, the thumb shows the filled paint icon.
                SettingsSwitchRow(
                    title = AppHelpers.getStringResource(id = R.string.title_dynamic_colors, composer),
                    subtitle = AppHelpers.getStringResource(id = R.string.desc_dynamic_colors, composer),
                    isChecked = appSettingsState.value.isDynamicColor,
                    onCheckedChange = ViewModelAction(appViewModel, 0),
                    onRowClick = ViewModelAction(appViewModel, 1),
                    thumbIcon = if (appSettingsState.value.isDynamicColor) painterResource(R.drawable.format_paint_24px_filled) else painterResource(
                        R.drawable.format_paint_24px
                    ),
                )
            }

            Spacer(modifier = Modifier.height(bodyPadding))
            // This is the top row of the grouped block, so only its top corners are rounded by
            // roundSize (40 dp); ids 2 and 3 both launch ToggleSyncJob.
            SettingsSwitchRow(
                title = AppHelpers.getStringResource(id = R.string.title_dark_mode, composer),
                subtitle = AppHelpers.getStringResource(id = R.string.desc_dark_mode, composer),
                isChecked = isDarkTheme,
                onCheckedChange = ViewModelAction(appViewModel, 2),
                onRowClick = ViewModelAction(appViewModel, 3),
                shapeDp = RoundedCornerShape(topStart = roundSize, topEnd = roundSize),
                thumbIcon = if (isDarkTheme) painterResource(R.drawable.dark_mode_24px) else painterResource(
                    R.drawable.light_mode_24px
                ),
            )
            // The 1 dp top padding leaves a thin gap below the dark-mode row; ids 4 and 5 both
            // reach ToggleRecoveryJob, with 5 going through the else branch.
            SettingsPlainSwitchRow(
                modifier = Modifier.padding(top = 1.dp),
                title = AppHelpers.getStringResource(id = R.string.reorder_numbers_manulay, composer),
                subtitle = AppHelpers.getStringResource(id = R.string.reorder_number_manualy_desc, composer),
                isChecked = restartServices.value.isManuallyNumbersOrders,
                onCheckedChange = ViewModelAction(appViewModel, 4),
                onRowClick = ViewModelAction(appViewModel, 5),
                shapeDp = RoundedCornerShape(innerRowPadding),
            )

            SettingsRow( // activation
                title = AppHelpers.getStringResource(
                    id = R.string.activation_widget,
                    composer
                ),
                subtitle = AppHelpers.getStringResource(
                    id = R.string.brilerix_how_mutch_to_activate_widget,
                    composer
                ),
                settingsRowClicked = { ActionInvoker(
                    appViewModel,
                    29,
                    context
                )() },
                paddingDp = PaddingValues(
                    horizontal = innerRowPadding,
                    vertical = rowHorizontalPadding
                ),
                painter = painterResource(R.drawable.chevron_right_24px)
            )

            // Column itself ignores layoutId; the string only tags the row for any layout or
            // tooling that looks rows up by id. Code 3 here and code 4 on the export row are
            // passed to NavigationAction with the same controller.
            SettingsRow( // importing numbers
                modifier = Modifier.layoutId("import_numbers_button"),
                title = AppHelpers.getStringResource(
                    id = R.string.title_importing_numbers,
                    composer
                ),
                subtitle = AppHelpers.getStringResource(
                    id = R.string.desc_importing_numbers,
                    composer
                ),
                settingsRowClicked = NavigationAction(
                    navController,
                    3
                ),
                paddingDp = PaddingValues(
                    horizontal = innerRowPadding,
                    vertical = rowHorizontalPadding
                ),
                painter = painterResource(R.drawable.chevron_right_24px)
            )

            // This is the last row of the group, rounded only at the bottom to close the block
            // opened by the dark-mode row.
            SettingsRow( // exporting numbers
                modifier = Modifier.layoutId("export_numbers_button"),
                title = AppHelpers.getStringResource(
                    id = R.string.title_exporting_numbers,
                    composer
                ),
                subtitle = AppHelpers.getStringResource(
                    id = R.string.desc_exporting_numbers,
                    composer
                ),
                settingsRowClicked = NavigationAction(
                    navController,
                    4
                ),
                paddingDp = PaddingValues(
                    horizontal = innerRowPadding,
                    vertical = rowHorizontalPadding
                ),
                shapeDp = RoundedCornerShape(bottomStart = roundSize, bottomEnd = roundSize),
                painter = painterResource(R.drawable.chevron_right_24px)
            )
            // The trailing spacer keeps the final row off the bottom edge when the column is
            // scrolled to the end.
            Spacer(modifier = Modifier.height(bodyPadding))
        }

    }
}
