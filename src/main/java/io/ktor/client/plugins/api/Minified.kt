package io.ktor.client.plugins.api

/** The MonitoringEvent hook's subscription body: each event's parameter goes to the handler. */
object MonitoringEventHandler {
    fun a(param: Any?, handler: ((Any?) -> Any?)?): Any? = handler?.invoke(param)
}
