/*
 * Composable content for a v_2 receiver that draws the app logo at a fixed 33 by 33 dp.
 */
package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.Logo as LogoImage
import t.v_2

val ShowPartOfLogoLambda: @Composable v_2.() -> Unit = {
    LogoImage(Modifier.width(33.dp).height(33.dp))
}
