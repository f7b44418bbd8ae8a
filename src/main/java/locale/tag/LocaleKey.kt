/*
 * Wraps a Locale as a key whose equality, hash and string form all come from its BCP 47 language
 * tag.
 */
package locale.tag

import java.util.Locale

internal class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if(other == null) return false;
        if(other !is LocaleKey) return false;

        if(this === other) return true;

        // Two locales that both yield "en-US" are equal, even as distinct Locale objects.
        val left = this.locale.toLanguageTag();
        val right = other.locale.toLanguageTag();

        return left == right;
    }

    override fun hashCode(): Int {
        val tag = this.locale.toLanguageTag();
        return tag.hashCode();
    }

    override fun toString(): String {
        return this.locale.toLanguageTag();
    }


}
