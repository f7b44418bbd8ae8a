/*
 * Adapts a semantics configuration into a SemanticsModifier whose equality, hash and text form all
 * come from that configuration alone, so wrappers of equal configurations compare equal.
 */
package app.semantics

import compose.modifier.SemanticsModifier

internal class SemanticsModifierWrapper(
    val configuration: SemanticsConfiguration,
) : SemanticsModifier {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SemanticsModifierWrapper) return false

    if (configuration != other.configuration) return false

    return true
  }

    override fun hashCode(): Int = configuration.hashCode()

    override fun toString(): String {
        return "SemanticsModifier(configuration=$configuration)"
    }
}
