package app.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.ComposeBridge
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Native ad views as compiled code calls them (composer and `$changed` passed by hand). */
object NativeAdViews {
    /**
     * A loaded native ad shown as a list item: the native ad card (ads.nativeview.NativeAdContent)
     * laid out in an AdMob NativeAdView, as app.keyevent.NativeAdContent shows it.
     */
    @JvmStatic
    fun ProductItem(ad: NativeAd, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        val card = ComposeBridge.content<@Composable (NativeAdView) -> Unit>(ads.nativeview.NativeAdContent(ad, 1))
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                NativeAdView(context).also { adView ->
                    adView.addView(ComposeView(context).apply { setContent { card(adView) } })
                }
            },
        )
    }
}
