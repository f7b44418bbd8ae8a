package app.labels

/** A label given as a string resource (ComposableContentLambda kind 2). */
data class LabelResource(val textRes: Int)
