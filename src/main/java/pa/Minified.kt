package pa

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * pa.ScopeProvider = Koin's KoinComponent under its minified name: the implementer names the
 * Koin container it resolves from through getScope() (app.util2.AppHelpers returns the global one).
 */
interface ScopeProvider : KoinComponent {
    fun getScope(): Koin

    override fun getKoin(): Koin = getScope()
}
