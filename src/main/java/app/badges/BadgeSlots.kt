package app.badges

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** The constant composable lambdas of the logo's badge (app.ui2.LogoBadgeLambda kind 1). */
object BadgeSlots {
    /** The badge AnimatedVisibility shows: a small material3 Badge dot. */
    @JvmField
    val content: i0.d_2 = i0.d_2(
        { _: AnimatedVisibilityScope, composer: Composer, _: Int -> ComposeBridge.call(composer) { Badge() } },
        false, 1_214_004_337,
    )
}
