/*
 * Holds one value behind Kotlin's delegated-property get and set operators. Reads return the
 * stored value directly. A write is stored only if beforeChange returns true, and afterChange then
 * receives both the old and new values.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that lets subclasses veto a change before it happens and react to it afterwards.
 */
abstract class ObservableProperty<V>(initialValue: V) :
		ReadWriteProperty<Any?, V> {
	private var value = initialValue

	override operator fun getValue(thisRef: Any?, property: KProperty<*>) =
		this.value

	override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
		val oldValue = this.value
		// oldValue is captured before the check, so a rejected write leaves the field untouched
		// and afterChange never runs.
		if (!beforeChange(property, oldValue, value)) {
			return
		}
		this.value = value
		afterChange(property, oldValue, value)
	}

	open fun beforeChange(
		property: KProperty<*>,
		oldValue: V,
		newValue: V
	): Boolean = true

	abstract fun afterChange(
		property: KProperty<*>,
		oldValue: V,
		newValue: V
	)

	override fun toString(): String =
		"ObservableProperty(value=$value)"
}
