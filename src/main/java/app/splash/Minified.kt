package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import app.main.flow.MainStateAdapter

// Names the copied splash-screen classes of this package use: androidx.core.splashscreen
// keeps its implementation (SplashScreen.Impl / Impl31) internal, so the base and its pre-draw listener stand
// here with the members the copy calls.

/** The splash screen installed on [activity] (SplashScreen.Impl). */
open class SplashScreenInstaller(val activity: Activity) {
    /** The keep-on-screen condition: while its b() is true the first frame is held back. */
    var source: MainStateAdapter? = null

    /** setKeepOnScreenCondition(condition). */
    open fun attachPreDraw(delegate: MainStateAdapter) {
        source = delegate
    }

    /** install(): applies the theme the app names for after the splash. */
    open fun applySplashTheme() {
        val outValue = TypedValue()
        resolveSplashTheme(activity.theme, outValue)
    }

    /** Sets the activity's theme to the postSplashScreenTheme attribute of [theme], when there is one. */
    fun resolveSplashTheme(theme: Resources.Theme, outValue: TypedValue) {
        val attr = activity.resources.getIdentifier("postSplashScreenTheme", "attr", activity.packageName)
        if (attr != 0 && theme.resolveAttribute(attr, outValue, true)) {
            if (outValue.resourceId != 0) activity.setTheme(outValue.resourceId)
        }
    }
}

/**
 * Holds drawing of [view] back while the owner's keep-on-screen condition holds; once it no longer does, the
 * listener removes itself and lets the frame draw.
 */
class SplashPreDrawListener(
    private val owner: SplashScreenInstaller,
    private val view: View,
    private val kind: Int,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (owner.source?.b() == true) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
