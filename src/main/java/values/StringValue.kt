/*
 * Koin qualifier whose value is the string nameOf returns for the given class; equality, hash and
 * toString use only that string, so two instances built from the same class are equal and
 * interchangeable as keys.
 */
package values

import names.nameOf
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

class StringValue(`class`: KClass<*>) : Qualifier {
  override val value: String = `class`.nameOf()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    val that = other as StringValue
    if (value != that.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = value
}
