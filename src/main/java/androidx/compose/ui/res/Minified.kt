package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.ComposeBridge

// Compiled-Compose calls of androidx.compose.ui.res (the composer and $changed handed in).

/** painterResource(id) */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter = ComposeBridge.call(composer) { painterResource(id) }
