package layout

/** Called when an animated item's layer properties change (app.animation.AnimationController's onLayerPropertyChanged). */
fun interface ComposeIntParam {
    fun invoke()
}
