package lazylayout

// Lazy layouts under the readable names the first commit gives them (package lazylayout).

/** The scope of a lazy grid item's content (app.plan.AnimatedItemLambda, the feature grid's items). */
typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** The feature grid's columns (app.plan.LogoContentLambda): two fixed cells a row. */
class NavTransitions : androidx.compose.foundation.lazy.grid.GridCells by androidx.compose.foundation.lazy.grid.GridCells.Fixed(2)
