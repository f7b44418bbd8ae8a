package U9

import org.conscrypt.Conscrypt

/**
 * OkHttp's ConscryptPlatform support check under its minified name: [d] is true when the
 * Conscrypt provider is on the class path, usable here, and at least version 2.1.0.
 */
object h_2 {
    @JvmField
    val d: Boolean = try {
        Class.forName("org.conscrypt.Conscrypt\$Version", false, h_2::class.java.classLoader)
        Conscrypt.isAvailable() && Conscrypt.version().let { v ->
            v.major() > 2 || (v.major() == 2 && v.minor() >= 1)
        }
    } catch (_: Throwable) {
        false
    }
}

/** androidx.savedstate write helpers (SavedStateWriter): each puts one value into a Bundle. */
object d_2 {
    /** kotlin.text appendElement(element, transform): appends [element] as text (for j9). */
    @JvmStatic
    fun w(sb: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            transform != null -> sb.append(transform(element))
            element == null || element is CharSequence -> sb.append(element as CharSequence?)
            element is Char -> sb.append(element)
            else -> sb.append(element.toString())
        }
    }

    /**
     * The restartable composable over one list (app.expand.ComposeContentLambda kind 0); guess:
     * no call site names it, so it lays the elements out as lines of text in a column.
     */
    @JvmStatic
    fun a(list: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) = app.compose.ComposeBridge.call(composer) {
        androidx.compose.foundation.layout.Column {
            list.forEach { androidx.compose.material3.Text(it.toString()) }
        }
    }

    /** navigation-compose DialogHost(dialogNavigator): shows the dialog destinations of the back stack. */
    @JvmStatic
    fun d(navigator: androidx.navigation.compose.DialogNavigator, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.ComposeBridge.call(composer) { androidx.navigation.compose.DialogHost(navigator) }

    /** putStringList(key, list) */
    @JvmStatic
    fun R(bundle: android.os.Bundle, key: String, value: List<String>) = bundle.putStringArrayList(key, ArrayList(value))

    /** putSavedState(key, value) */
    @JvmStatic
    fun O(bundle: android.os.Bundle, key: String, value: android.os.Bundle) = bundle.putBundle(key, value)

    /** putString(key, value) */
    @JvmStatic
    fun P(key: String, bundle: android.os.Bundle, value: String) = bundle.putString(key, value)
}
