package app.lambdas

/**
 * Slide offsets of app.ui2.CallbackLambda's content transform, from the moving content's height: kind 23 is the
 * entering content's start (one height below), kind 3 the leaving content's end (one height above).
 */
class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = when (kind) {
        23 -> height
        3 -> -height
        else -> throw IllegalArgumentException("SlideOffsetLambda kind $kind")
    }
}
