package ads.nativeview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import com.google.android.gms.ads.nativead.NativeAd

/** A text asset of the native ad card: kind 0 the headline, any other kind the body. */
internal class NativeAdText(private val ad: NativeAd, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = if (kind == 0) ad.headline else ad.body
        ComposeBridge.call(composer as Composer) { Text(text ?: "") }
        return Unit
    }
}

/**
 * The icon asset of the native ad card. The AdMob stand-in carries no icon image, so the
 * advertiser's name stands in its place.
 */
internal class NativeAdIcon(private val ad: NativeAd) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeBridge.call(composer as Composer) { Text(ad.advertiser ?: "") }
        return Unit
    }
}
