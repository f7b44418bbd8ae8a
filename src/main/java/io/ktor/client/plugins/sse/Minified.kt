package io.ktor.client.plugins.sse

// Minified lambda bodies the shrinker left under this Ktor package.

/** The SSE plugin's configuration block applied to [config]. */
fun j(block: ((Any?) -> Any?)?, config: SSEConfig): Any? = block?.invoke(config)
