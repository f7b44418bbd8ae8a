/*
 * Splash screen installer for MainActivity. applySplashTheme resolves the splash theme and hooks
 * the hierarchy listener onto the decor view. attachPreDraw stores the MainStateAdapter as source
 * and puts a fresh SplashPreDrawListener on the content view's observer.
 */
package app.splash

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.main.flow.MainStateAdapter
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

public class SplashScreenDelegate(activity: MainActivity) : SplashScreenInstaller(activity) {
    /**
     * Built once per delegate and passed back this delegate, so it can reach the delegate and the
     * activity.
     */
    public val hierarchyListener: SplashHierarchyListener

    /**
     * Stays null until the first attachPreDraw; later calls replace it.
     */
    public var preDrawListener: SplashPreDrawListener? = null

    init {
        hierarchyListener = SplashHierarchyListener(this, activity)
    }

    public override fun attachPreDraw(delegate: MainStateAdapter) {
        this.source = delegate
        // The double-bang assertion throws if the activity has no content view yet.
        val decorView = (activity as MainActivity).findViewById<View>(android.R.id.content)!!
        val viewTreeObserver = decorView.getViewTreeObserver()
        // Removing the old listener first keeps a single pre-draw listener attached across
        // repeated calls; the liveness check avoids touching an observer that is no longer valid.
        if (preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener as ViewTreeObserver.OnPreDrawListener)
        }
        preDrawListener = SplashPreDrawListener(this, decorView, 1)
        viewTreeObserver.addOnPreDrawListener(preDrawListener as ViewTreeObserver.OnPreDrawListener)
    }

    public override fun applySplashTheme() {
        val mainActivity = activity as MainActivity
        val theme = mainActivity.getTheme()
        val outValue = TypedValue()
        resolveSplashTheme(theme, outValue)
        (mainActivity.getWindow().getDecorView() as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }
}
