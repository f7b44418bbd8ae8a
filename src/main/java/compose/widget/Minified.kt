package compose.widget

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.Image
import app.compose.ComposeBridge
import compose.modifier.ContentSource
import compose.modifier.Label
import compose.modifier.Modifier
import compose.scale.scaleModeOf

// Minified name of Glance's Image composable.

/**
 * Image(provider, contentDescription, modifier, contentScale, colorFilter) in its compiled form. The copied
 * modifier chain carries no Glance elements, so the image gets an empty GlanceModifier.
 */
@Suppress("UNUSED_PARAMETER")
fun LabeledTextField(
    provider: ContentSource,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: Int,
    colorFilter: Label?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposeBridge.call(composer) {
        Image(provider, contentDescription, GlanceModifier, scaleModeOf(contentScale), colorFilter)
    }
}
