package app.pelrorel

/** The profile screen's button action: runs [action] (the view model call the screen was built with). */
class ProfileActions(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
