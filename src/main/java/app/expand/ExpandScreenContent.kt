/*
 * Shows the carrier section for an expand-screen action, centered in a column that fills the
 * screen inside the given paddings.
 */
package app.expand

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renrinor.notibyte.v2.navigation.domain.Screens

@Composable
fun ExpandScreenContent(
    text: String,
    screenAction: Screens.ExpandScreenAction,
    paddings: PaddingValues,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddings),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each text change animates to new content, and CarrierSection gets the animation scope
        // and the text being shown.
        AnimatedContent(text) {
            CarrierSection(screenAction).invoke(this, it)
        }
    }
}
