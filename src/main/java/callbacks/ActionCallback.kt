package callbacks

/** A no-argument action (kotlin.jvm.functions.Function0) under the readable name app/plan's Java lambdas implement. */
interface ActionCallback : () -> Any?
