/*
 * Picks the export button's label from an integer id: 0 shows retry, 2 shows save file, and 1 or
 * any other value shows back to settings.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

@Composable
internal fun ExportButtonContent(id: Int) = when (id) {
	0 -> Text(text = stringResource(id = R.string.retry))
	1 -> Text(text = stringResource(id = R.string.back_to_settings))
	2 -> Text(text = stringResource(id = R.string.save_file))
	else -> Text(text = stringResource(id = R.string.back_to_settings))
}
