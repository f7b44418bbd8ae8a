package app.keyevent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import ads.nativeview.NativeAdOptions2
import app.ads.NativeAdState
import app.compose.ComposeBridge
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad card's body (NativeAdCard): asks [adLoader] for an ad once, and once [state] says
 * loaded, lays the ad out in an AdMob NativeAdView (ads.nativeview.NativeAdContent's card). Nothing
 * shows while loading, after a failure or without a loader.
 */
@Composable
fun NativeAdContent(state: NativeAdState, adLoader: NativeAdOptions2?) {
    LaunchedEffect(adLoader) { adLoader?.load() }
    val ad = adLoader?.nativeAd?.value
    if (state.isSuccess && ad != null) {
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
