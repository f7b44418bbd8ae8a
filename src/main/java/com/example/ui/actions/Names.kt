package com.example.ui.actions

/**
 * Click handlers of the native ad card. Kind 0 is the call-to-action button: the NativeAdView the
 * button sits in handles the ad click itself, so the button's own handler does nothing.
 */
class ClickActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> Unit
        }
    }
}
