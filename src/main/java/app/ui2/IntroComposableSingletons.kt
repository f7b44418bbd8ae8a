package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** The constant composable lambdas of the intro screen's compiled code. */
object IntroComposableSingletons {
    /** Content of the level button (ComposableContentLambda kind 0): a "+" icon, one level up per tap. */
    @JvmField
    val levelButtonContent: i0.d_2 = i0.d_2(
        { composer: Composer, _: Int -> ComposeBridge.call(composer) { Icon(Icons.Default.Add, contentDescription = "next level") } },
        false, 1_009_001,
    )
}
