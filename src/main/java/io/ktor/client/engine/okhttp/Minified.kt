package io.ktor.client.engine.okhttp

// Statics R8 merged into ktor-client-okhttp that app.ui.DispatchFunction2 calls (kind 4).

/** A request header carried over to the OkHttp request: builder.addHeader(name, value). */
fun b(builder: okhttp3.Request.Builder, name: String, value: String): Any? = builder.addHeader(name, value)
