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
