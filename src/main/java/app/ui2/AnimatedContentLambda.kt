/*
 * Supplies AnimatedContent's per-state content: state 1 shows the logo blurred by 10 dp, state 0
 * shows IntroContent(false), and any other value shows the plain logo.
 */
package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

val AnimatedContentLambda: @Composable AnimatedContentScope.(Int) -> Unit = { p1 ->
    when (p1) {
        1 -> {
            Logo(Modifier.blur(10.dp))
        }

        0 -> {
            IntroContent(false)
        }

        else -> {
            Logo()
        }
    }
}
