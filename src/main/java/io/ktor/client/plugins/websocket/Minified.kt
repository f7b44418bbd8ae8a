package io.ktor.client.plugins.websocket

import io.ktor.client.request.HttpRequestBuilder

// Minified lambda bodies the shrinker left under this Ktor package.

/** The WebSockets plugin's configuration block applied to [config]. */
fun k(block: ((Any?) -> Any?)?, config: WebSockets.Config): Any? = block?.invoke(config)

/** A WebSocket request's builder block applied to [request]. */
fun q(block: ((Any?) -> Any?)?, request: HttpRequestBuilder): Any? = block?.invoke(request)
