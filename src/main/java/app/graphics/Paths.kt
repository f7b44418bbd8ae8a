package app.graphics

// Graphics names LayoutUtils uses.

/** A path that can be rebuilt. */
interface MutablePath

/** A path backed by an android.graphics.Path ([path]). */
class AndroidPath @JvmOverloads constructor(@JvmField val path: android.graphics.Path = android.graphics.Path()) : MutablePath {
    fun reset() {
        path.reset()
    }
}

/** A Compose colour as its packed Long value. */
class ComposeColor(@JvmField val value: Long) {
    val color: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(value.toULong())
}
