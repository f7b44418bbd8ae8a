package ma

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

// Minified names in ma (koin-compose).

object a_2 {
    /** currentKoinScope(). */
    @JvmStatic
    fun a(composer: Composer): Scope = ComposeBridge.call(composer) { currentKoinScope() }
}
