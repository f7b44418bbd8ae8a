/*
 * Compose UI for ads. AdBanner wraps an AdView in an AndroidView. NativeAdCard builds a native ad
 * loader whose AdLoadListener writes load results into TrackerViewModel. It collects that view
 * model's promoUi flow back as state and passes the state to NativeAdContent along with the
 * loader. DeveloperContactCard shows a contact message until its banner reports a load, then hides
 * the text.
 */
package ads.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.activation.TrackerViewModel
import app.common.ActionCallback
import app.config.RemoteSettings
import app.expand.ExpandScreenCallbacks
import app.keyevent.NativeAdContent
import app.util2.AppHelpers
import ads.nativeview.NativeAdOptions2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.renrinor.notibyte.R
import org.koin.androidx.compose.koinViewModel

// ====================== نظام الإعلانات ======================

internal const val NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001"

@Composable
fun AdBanner(modifier: Modifier, AD_UNIT_ID: String, onAdLoaded: ActionCallback) {
    // The factory is remembered per ad unit and callback, so AndroidView gets the same lambda
    // across recompositions until either key changes.
    val lambda: (Context) -> AdView = remember(AD_UNIT_ID, onAdLoaded) {
        { context ->
            val view = AdView(context);
            val request = AdRequest.Builder().build();

            view.setAdSize(AdSize.BANNER);
            view.apply { this.adUnitId = AD_UNIT_ID; };

            // Only success is forwarded, so on failure a caller waiting on onAdLoaded keeps its
            // fallback content.
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    onAdLoaded.invoke();
                }
            };

            // The request is sent as soon as the view is built, so each view the factory creates
            // issues exactly one load.
            view.loadAd(request);

            view
        }
    };

    // onRelease destroys the AdView when it leaves the composition, releasing the ad's resources.
    AndroidView(
        modifier = modifier,
        factory = lambda,
        onRelease = { it.destroy() }
    );
}

@Composable
fun NativeAdCard(onAdLoaded: ActionCallback = {}, onAdFailed: ActionCallback = {})
{
    val viewModel = koinViewModel<TrackerViewModel>();
    val state by viewModel.promoUi.collectAsState();

    // Rebuilt on every recomposition. Video starts muted, click-to-expand is requested, and
    // several images may be requested.
    val option = NativeAdOptions.Builder().apply {
        setVideoOptions(
            VideoOptions.Builder().apply {
                setStartMuted(true);
                setClickToExpandRequested(true);
            }.build()
        );

        setRequestMultipleImages(true);
    }.build();

    val listener = AdLoadListener(viewModel, onAdLoaded, onAdFailed);

    val activity = AppHelpers.findActivity(LocalContext.current);

    // The loader needs an Activity, and NativeAdContent gets null when the context has none. The
    // remember key is a constant, so the loader keeps the listener and options from the first
    // composition.
    val loader = if(activity != null) remember(NATIVE_AD_UNIT_ID) { NativeAdOptions2(activity, listener, option); } else { null; };

    NativeAdContent(
        state = state,
        adLoader = loader
    );
}




@Composable
fun DeveloperContactCard(
    textColor: Int? = null,
    adUnitId: String = "ca-app-pub-0000000000000000/0000000002",
    showAd: Boolean = true,
) {
    val defaultMessage1 = stringResource(R.string.to_show_you_ads_here_please);

    val custom = RemoteSettings.getInstance()

    val context = LocalContext.current

    // Both remote values are read on each composition. The text competes with the string resource
    // below, and together with the link it is passed to the click handler.
    val insteadMessage = custom.getString("follow_developer_text");

    val appLink = custom.getString("follow_developer_link");

    // One of the two messages is drawn with random() each time this body runs.
    val messageChoice = listOf(defaultMessage1, insteadMessage).random();

    val text2 = stringResource(R.string.contact_us);

    // Set to true by the banner's onAdLoaded; once it is true, the message animates out.
    var initialState by remember { mutableStateOf(false); };

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .height(60.dp)
            .clickable(
                onClick = ExpandScreenCallbacks(context, messageChoice, insteadMessage, appLink)
            )
    ) {
        val annotatedText = buildAnnotatedString {
            append(messageChoice);
            append(" ");
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(text2);
            };
        };

        // يظهر النص إلى أن يتم تحميل الإعلان
        AnimatedVisibility(
            visible = !initialState
        ) {
            // textColor is an ARGB int; null leaves the color unspecified, so Text falls back to
            // its default.
            Text(
                text = annotatedText,
                color = textColor?.let { Color(it) } ?: Color.Unspecified,
            );

        };

        // With showAd false no banner exists, initialState never changes and the text stays
        // visible.
        if(showAd) AdBanner(
            modifier = Modifier.fillMaxWidth(),
            AD_UNIT_ID = adUnitId,
            onAdLoaded = { initialState = true; },
        );

    }
}

@Composable
fun AdsPreview() {
    NativeAdCard();
}
