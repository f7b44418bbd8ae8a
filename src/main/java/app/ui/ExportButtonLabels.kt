package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * The export screen's labels as ComposableCache wraps them (Java constants of this name, beside the
 * ExportButtonContent(id) composable): each is a content lambda over the composer drawing its text.
 */
enum class ExportButtonContent : (Composer, Int) -> Unit {
    ERROR_TEXT, DELETE_LABEL, BACK_BUTTON, EMPTY_STATE;

    override fun invoke(composer: Composer, changed: Int) {
        val text = when (this) {
            ERROR_TEXT -> R.string.export_fail
            DELETE_LABEL -> R.string.detele_after_exporting
            BACK_BUTTON -> R.string.back_to_settings
            EMPTY_STATE -> R.string.no_numbers_yet_click_to_add_one
        }
        ComposeBridge.call(composer) { Text(text = stringResource(text)) }
    }
}
