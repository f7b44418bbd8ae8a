package callbacks

/** A composable content slot in compiled form (scope, composer, changed) (kotlin.jvm.functions.Function3), the readable name app.ui2's lambdas implement. */
interface ContentSlot : (Any?, Any?, Any?) -> Any?
