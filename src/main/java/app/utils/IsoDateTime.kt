package app.utils

import java.time.LocalDateTime

/** This Brilerix date-time ("2026-01-31T20:00:00Z") as local wall time; null when it is not one. */
fun String.parseIsoDateTime(): LocalDateTime? = app.time.parseIsoDateTime(this)
