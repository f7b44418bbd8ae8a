package dates

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** This instant as a local date-time in the device's current zone. */
fun Date.toLocalDateTime2(): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
