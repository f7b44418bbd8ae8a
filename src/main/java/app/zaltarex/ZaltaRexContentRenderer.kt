/*
 * Fades between import steps by keying an AnimatedContent on the current step and delegating each
 * frame to AnimatedContentRenderer.
 */
package app.zaltarex

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ZaltaRexContentRenderer(
    paddings: PaddingValues,
    uiState: ZaltaRexScreenState,
    modifier: Modifier,
    onSelectFile: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    contentState: () -> Unit,
    progressContent: () -> Unit,
    onDone: () -> Unit

) {
    // Only the padding goes on the animation container; the caller's modifier is passed down to
    // the step content.
    AnimatedContent(
        targetState = uiState.step,
        modifier = Modifier
            .padding(paddings),
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) {
        // The lambda's step, not uiState.step, selects the content, so the outgoing screen keeps
        // its old step while fading out; contentState is passed on as numbersContent.
        AnimatedContentRenderer(
            modifier,
                onSelectFile,
                onRetry,
                onBack,
                contentState,
                it,
                uiState,
                progressContent,
                onDone
        )
    }
}
