package slots

// Composable content slots under the readable names the first commit gives them (package slots).

/** A compiled item content lambda (scope, index, composer, `$changed`), as app.plan.AnimatedItemLambda is. */
interface AnimatedContentSlot : (Any?, Any?, Any?, Any?) -> Any?

/** A compiled content lambda (argument, composer, `$changed`), as a Scaffold's content is (app.plan.LogoContentLambda). */
interface ContentSlot : (Any?, Any?, Any?) -> Any?
