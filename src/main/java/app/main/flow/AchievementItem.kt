package app.main.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/**
 * The main screen's button-content singletons (RowScope lambdas), held beside ScreenLambdas by
 * ScreenComposables and PreviewLambdas: the terms dialog's confirm label (before its title and
 * body), the edit-name dialog's confirm label (before its edit icon and title), and the two labels
 * of the dialogs' previews.
 */
object AchievementItem {
    @JvmField
    val firstScreenLambda: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    @JvmField
    val secondScreenLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    @JvmField
    val firstPreviewLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    @JvmField
    val secondPreviewLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
