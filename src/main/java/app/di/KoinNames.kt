package app.di

import android.app.Application
import android.content.Context
import app.session3.Session
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Koin's definition names as the Android context module registration (app.motion.NavRestoreAdsLambda) uses them.

typealias Kind = org.koin.core.definition.Kind

object Qualifiers {
    /** The root scope's qualifier ("_root_"), which definitions outside any scope belong to. */
    val appQualifier: Qualifier get() = org.koin.core.qualifier.named("_root_")
}

object TypeNames {
    fun fullName(type: KClass<*>): String = Aa.TypeNames.nameOf(type)
}

/** A definition of [type] in the scope [scopeQualifier], built by [definition], of [kind]. */
fun BeanDefinition(
    scopeQualifier: Qualifier,
    type: KClass<*>,
    definition: (Scope, ParametersHolder) -> Any?,
    kind: Kind,
): org.koin.core.definition.BeanDefinition<Any?> =
    org.koin.core.definition.BeanDefinition(scopeQualifier, type, null, definition, kind)

/** A single instance factory of [definition], registered in [module]. */
fun createSingleFactory(definition: org.koin.core.definition.BeanDefinition<*>, module: Session): SingleInstanceFactory<*> =
    SingleInstanceFactory(definition).also { module.register(it) }

/** The Android context definition: kind 0 gives [context] as the Application, kind 1 as a Context. */
class ContextFactoryLambda(private val context: Context, private val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        0 -> context as Application
        else -> context
    }
}
