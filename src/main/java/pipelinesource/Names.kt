package pipelinesource

/** What a pipeline reads from: a supplier of the next value. */
fun interface PipelineSource {
    fun next(): Any?
}
