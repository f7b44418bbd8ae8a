/*
 * Waits for the platform SplashScreenView to be added under the decor view.
 * SplashScreenDelegate.applySplashTheme registers it. Once the splash view appears, it probes
 * system window insets on the splash view's root view. It then clears itself as the decor view's
 * hierarchy listener, so it acts at most once per registration.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import app.insets.WindowInsetsBuilders
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

public class SplashHierarchyListener(delegate: SplashScreenDelegate, activity: MainActivity) : ViewGroup.OnHierarchyChangeListener {
    public val delegate: SplashScreenDelegate

    public val activity: MainActivity

    init {
        this.delegate = delegate
        this.activity = activity
    }

    /**
     * Children of any other type are ignored, and the listener stays registered.
     */
    public override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            val splashView = child
            val insets = WindowInsetsBuilders.create().build()
            // The rectangle spans the whole Int range and is passed as the second argument of
            // computeSystemWindowInsets.
            val frame = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            // Probes whether the root view consumes the system window insets; the outcome is not kept.
            if (insets === splashView.getRootView().computeSystemWindowInsets(insets, frame)) {
                frame.isEmpty()
            }
            (activity.getWindow().getDecorView() as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    /**
     * Removal of children needs no handling.
     */
    public override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
