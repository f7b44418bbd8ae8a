package render

// Callback shapes under the readable names the first commit gives them (package render).

/** An AnimatedContent content lambda in compiled form: (scope, target state, composer, `$changed`). */
typealias ActionCallback = Function4<Any?, Any?, Any?, Any?, Any?>
