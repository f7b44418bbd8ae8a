package app.session3

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import kotlin.reflect.KClass

/** The definition an entry is registered under. */
val InstanceFactory<*>.key: BeanDefinition<*> get() = beanDefinition

/** The type the definition provides. */
val BeanDefinition<*>.type: KClass<*> get() = primaryType

/** The scope the definition belongs to (its qualifier text). */
val BeanDefinition<*>.name: String get() = scopeQualifier.value
