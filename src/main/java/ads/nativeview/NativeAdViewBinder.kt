/*
 * Stores the view it receives as the native ad's icon (kind 0), headline (kind 1) or body (any
 * other kind); a non-View argument throws ClassCastException.
 */
package ads.nativeview

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdViewBinder(
    private val nativeAdView: NativeAdView,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = value as View
        when (kind) {
            0 -> nativeAdView.iconView = view
            1 -> nativeAdView.headlineView = view
            else -> nativeAdView.bodyView = view
        }
    }
}
