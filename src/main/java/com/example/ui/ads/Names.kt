package com.example.ui.ads

import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.ComposeBridge
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

/** The Android views a native ad card is made of, each hosted in the composition. */
object AdViews {
    /**
     * Emits an Android view that shows [content] (a composable lambda) and hands that view to
     * [binder], which registers it as one of the ad's asset views.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bindAsset(binder: Function1<*, *>, content: Any, composer: Composer, changed: Int) {
        val body = content as Function2<Composer, Int, Any?>
        val bind = binder as Function1<Any?, Any?>
        ComposeBridge.call(composer) {
            AndroidView(
                factory = { context -> ComposeView(context).apply { setContent(asComposable(body)) } },
                update = { view -> bind(view) },
            )
        }
    }

    /** A text size in sp, packed as a TextUnit travels (unit bits 0x1_0000_0000 = Sp). */
    @JvmStatic
    fun textSize(sp: Int): Long = 0x1_0000_0000L or (sp.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The ad's media area: an image view filling the row, scaled with [scaleType]. */
    @JvmStatic
    fun mediaView(content: MediaContent, ad: NativeAd, scaleType: ImageView.ScaleType, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            AndroidView(
                factory = { context -> ImageView(context).apply { this.scaleType = scaleType } },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    private fun asComposable(body: Function2<Composer, Int, Any?>): @Composable () -> Unit = {
        body.invoke(currentComposer, 0)
    }
}
