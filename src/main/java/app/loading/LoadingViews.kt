package app.loading

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** The loading indicators compiled-Compose callers draw (UserInfoComposable kind 0). */
object LoadingViews {
    /** A circular progress indicator, drawn while [visible] (the number's info being loaded). */
    @JvmStatic
    fun CircularProgressIndicator(visible: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposeBridge.call(composer) {
            if (visible) androidx.compose.material3.CircularProgressIndicator()
        }
}
