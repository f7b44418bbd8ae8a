package lazylayout

// Lazy layouts under the readable names the first commit gives them (package lazylayout).

/** The scope of a lazy grid item's content (app.plan.AnimatedItemLambda, the feature grid's items). */
typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
