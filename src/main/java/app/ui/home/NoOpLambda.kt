package app.ui.home

// Content type lambda that gives every item no content type
class NoOpLambda : Function1<Any, Any?> {
    override operator fun invoke(item: Any): Any? = null

    /**
     * One shared instance is enough because invoke ignores its argument.
     */
    companion object {
        @JvmField
        val instance = NoOpLambda()
    }
}
