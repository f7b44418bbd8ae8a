package app.activation

/**
 * The task ExpandPageLambda (kind 1) launches on the view model's scope when a request failed:
 * a compiled suspend lambda built as `BackgroundTask(2, null)` (arity, completion) that captures
 * nothing, which is EmptySuspendLambda.
 */
typealias BackgroundTask = EmptySuspendLambda
