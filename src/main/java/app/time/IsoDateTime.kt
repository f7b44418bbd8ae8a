package app.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * Parses the game API's ISO-8601 date-times ("2026-01-31T20:00:00", "2026-01-31T20:00:00Z",
 * "2026-01-31T20:00:00.000000Z") and plain dates ("2026-01-31", at the start of the day); an offset is converted to local wall time of that offset.
 * Returns null for text that is not such a date-time.
 */
fun parseIsoDateTime(text: String?): LocalDateTime? {
    if (text.isNullOrBlank()) return null
    return try {
        OffsetDateTime.parse(text).toLocalDateTime()
    } catch (e: DateTimeParseException) {
        try {
            LocalDateTime.parse(text)
        } catch (e2: DateTimeParseException) {
            try {
                LocalDate.parse(text).atStartOfDay()
            } catch (e3: DateTimeParseException) {
                null
            }
        }
    }
}
