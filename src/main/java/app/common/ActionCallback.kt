package app.common

/** A no-argument callback (ad loaded / ad failed in ads/ui). */
typealias ActionCallback = () -> Unit
