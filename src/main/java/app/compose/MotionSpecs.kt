@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer

/** The motion scheme's animation specs, read in a composition. */
object MotionSpecs {
    /** The current MotionScheme's spec for [token] (MotionSchemeKeyTokens.value()). */
    @JvmStatic
    fun fromToken(token: Z.L_2, composer: Composer): u.k0_2 =
        ComposeBridge.call(composer) { MotionSchemeKeyTokens.valueOf(token.name).value<Float>() }
}
