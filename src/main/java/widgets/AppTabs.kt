package widgets

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/** The app's tab strip, reached from compiled-Compose code (app.plan.ui.OffersTabContent). */
object AppTabs {
    /**
     * A scrolling tab row with [selectedTabIndex] selected and [tabs] (a compiled composable lambda)
     * as its tabs, [edgePadding] dp at its ends ([minTabWidth] is not used: the row sizes its tabs
     * itself). A 0 [containerColor] or [contentColor] keeps the theme's; null [indicator], [divider]
     * and [scrollState] keep the row's own, and a null [modifier] is the plain one.
     */
    @JvmStatic
    fun TabStrip(
        edgePadding: Float, minTabWidth: Float, selectedTabIndex: Int, changed: Int, containerColor: Long, contentColor: Long,
        composer: Composer, indicator: Any?, tabs: Any, divider: Any?, modifier: Modifier?, scrollState: Any?,
    ) = ComposeBridge.call(composer) {
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            containerColor = if (containerColor == 0L) TabRowDefaults.primaryContainerColor else Color(containerColor.toULong()),
            contentColor = if (contentColor == 0L) TabRowDefaults.primaryContentColor else Color(contentColor.toULong()),
            edgePadding = edgePadding.dp,
            tabs = ComposeBridge.content<@Composable () -> Unit>(tabs),
        )
    }
}
