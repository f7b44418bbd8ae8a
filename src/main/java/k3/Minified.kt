package k3

import androidx.activity.result.contract.ActivityResultContract

// Minified names: WebView feature checks (androidx.webkit, not in the build: minimal classes with the
// called members) and ActivityResultContract.SynchronousResult.

/** A feature of the WebView (androidx.webkit's ApiFeature interface). */
interface f_2

/**
 * A WebView feature: its name [a], whether the framework ([a]()) or the installed WebView ([b]())
 * supports it. [c] holds the features known to the app; none is registered while androidx.webkit
 * is not part of the build.
 */
class c_2(@JvmField val a: String, private val framework: Boolean, private val webView: Boolean) : f_2 {
    fun a(): Boolean = framework
    fun b(): Boolean = webView

    companion object {
        @JvmField
        val c: MutableSet<c_2> = LinkedHashSet()
    }
}

/** ActivityResultContract.SynchronousResult: a result known without launching. */
typealias j = ActivityResultContract.SynchronousResult<Any?>
