package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge

/** stringResource(id) for compiled-Compose callers, which hand the composer. */
fun localizedString(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }
