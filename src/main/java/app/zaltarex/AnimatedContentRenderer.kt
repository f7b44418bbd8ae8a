/*
 * Picks the content for one import step: the file chooser for SELECT_FILE, a loading message while
 * previewing, the selectable number list once the file is processed, a progress message during
 * import, and result screens for success or error.
 */
package app.zaltarex

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.zaltarex.ImportStep.*
import app.render.ImportSuccessContent
import app.render.ImportFailureContent
import app.render.ImportingNumbersMessage
import app.render.LoadingFileMessage
import app.render.SelectNumbersSection
import app.render.ImportSimCardsSection

@Composable
fun AnimatedContentRenderer(
    modifier: Modifier,
    onSelectFile: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    numbersContent: () -> Unit,
    uiState: ImportStep,
    screenState: ZaltaRexScreenState,
    progressContent: () -> Unit,
    onDone: () -> Unit
) {
    when (uiState) {
        SELECT_FILE -> {
            ImportSimCardsSection(
                modifier.fillMaxSize(),
                onSelectFile
            )
        }

        PREVIEW_NUMBERS -> {
            LoadingFileMessage(
                modifier.fillMaxSize(),
            )

        }

        // The processed-file step is the only one that receives retry, back, the numbers callback
        // and the full screen state.
        FILE_PROCESSED -> SelectNumbersSection(
            modifier.fillMaxSize(),
            onRetry,
            onBack,
            numbersContent,
            screenState
        )
        NUMBERS_UNDER_PROCESSED-> ImportingNumbersMessage(
            modifier.fillMaxSize()
        )
        // Success gets no sized modifier and only progressContent as a callback.
        SUCCESS -> ImportSuccessContent(
            null,
            progressContent
        )
        ERROR-> ImportFailureContent(
            modifier.fillMaxSize(),
            { progressContent() },
            { onDone() }
        )
    }
}
