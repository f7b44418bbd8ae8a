package datetime

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** [time] placed in the device's time zone. */
fun toZonedDateTime(time: LocalDateTime): ZonedDateTime = time.atZone(ZoneId.systemDefault())
