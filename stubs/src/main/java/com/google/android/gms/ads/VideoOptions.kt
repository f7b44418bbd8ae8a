// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.VideoOptions and MediaContent,
// which no public registry serves.
package com.google.android.gms.ads

class VideoOptions private constructor(val startMuted: Boolean, val clickToExpandRequested: Boolean) {
    class Builder {
        private var startMuted = true
        private var clickToExpandRequested = false
        fun setStartMuted(startMuted: Boolean): Builder = apply { this.startMuted = startMuted }
        fun setClickToExpandRequested(requested: Boolean): Builder = apply { clickToExpandRequested = requested }
        fun build(): VideoOptions = VideoOptions(startMuted, clickToExpandRequested)
    }
}

/** The media (image or video) of a native ad. The stand-in's native ads carry no video. */
class MediaContent(val aspectRatio: Float, val hasVideoContent: Boolean)
