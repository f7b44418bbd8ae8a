/*
 * Turns ad load results into NativeAdState values pushed into TrackerViewModel, then calls the
 * caller's failure or success callback.
 */
package ads.ui

import androidx.lifecycle.viewModelScope
import app.activation.TrackerViewModel
import app.common.ActionCallback
import app.coroutine.CoroutineBuilders
import ads.state.NativeAdState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(
    private val viewModel: TrackerViewModel,
    private val onLoaded: ActionCallback,
    private val onFailed: ActionCallback,
) : AdListener()
{
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error);

        // Failure state: kind 0x01, not loaded, error flag set, carrying the SDK's error message.
        val nextState = NativeAdState(
            kind = 0x01,
            errorMessage = error.message,

            loaded = false,
            isErrorState = true,
        );

        // The update is launched in viewModelScope, tying it to the view model's lifetime; the
        // callback below is invoked right after launching.
        CoroutineBuilders.launch(this.viewModel.viewModelScope) {
            this@AdLoadListener.viewModel.update(nextState);
        };

        this.onFailed.invoke();
    }

    override fun onAdLoaded() {
        super.onAdLoaded();

        // Mirrors the failure state: kind 0x06, loaded, no error.
        val nextState = NativeAdState(
            kind = 0x06,
            errorMessage = null,

            loaded = true,
            isErrorState = false,
        );

        CoroutineBuilders.launch(this.viewModel.viewModelScope) {
            this@AdLoadListener.viewModel.update(nextState);
        };

        this.onLoaded.invoke();
    }
}
