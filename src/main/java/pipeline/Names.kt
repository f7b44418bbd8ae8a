package pipeline

import pipelinesource.PipelineSource

/** How a pipeline runs (no options are set today). */
class PipelineOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT: PipelineOptions = PipelineOptions()
    }
}

/** A pipeline over [source]: each pull hands on the source's next value. */
class Pipeline(private val source: PipelineSource, @Suppress("unused") private val options: PipelineOptions) {
    fun pull(): Any? = source.next()
}

/** Builds the pipeline of a source. */
interface PipelineFactory {
    fun createPipeline(source: PipelineSource): Pipeline
}
