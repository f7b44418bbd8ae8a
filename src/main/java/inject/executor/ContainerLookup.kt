package inject.executor

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified

/** The instance bound in the container under [type] (its qualifier and class). */
internal fun <T> ComponentContainer.resolve(type: Qualified<T>): T = get(type)
