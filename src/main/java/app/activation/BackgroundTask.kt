package app.activation

/**
 * The task ExpandPageLambda launches on the view model's scope when adding the detail items failed:
 * a compiled suspend lambda built as `BackgroundTask(2, null)` (arity, completion) that captures
 * nothing, which is EmptySuspendLambda.
 */
typealias BackgroundTask = EmptySuspendLambda
