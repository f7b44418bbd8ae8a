package app.text

// Minified kotlin.text names imported from app.text: StringsKt members.

/** CharSequence.endsWith(char). */
fun CharSequence.endsWithChar(char: Char): Boolean = this.endsWith(char)

/** String.substringBeforeLast(delimiter, missingDelimiterValue). */
fun String.substringBeforeLast(delimiter: Char, missingDelimiterValue: String): String =
    with(this) { lastIndexOf(delimiter).let { if (it == -1) missingDelimiterValue else substring(0, it) } }
