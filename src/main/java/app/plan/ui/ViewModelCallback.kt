package app.plan.ui

/** Reports an item's index to the view model (the tab strip's selection, see IndexInvoker). */
fun interface ViewModelCallback : Function<Unit> {
    fun invoke(index: Int)
}
