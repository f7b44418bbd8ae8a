package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import ui.components.ComposeContext

/** List parts reached from compiled-Compose code (app.ui2.ScreenLambda). */
object ListComposables {
    /**
     * The list's progress line: while [visible], a bar filled to the animated value [state] holds (0 to 1;
     * ScreenProvider kind 12 starts it at 0, DependencyFactory kind 3 is the progress lambda that reads it).
     */
    @JvmStatic
    fun ListContent(modifier: Modifier, state: ComposeContext, visible: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            if (visible) {
                LinearProgressIndicator(progress = { state.state.value() }, modifier = modifier.fillMaxWidth())
            }
        }
}
