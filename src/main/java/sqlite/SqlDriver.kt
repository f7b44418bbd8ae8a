package sqlite

/** A connection of the androidx.sqlite driver API. */
typealias SqlDriver = androidx.sqlite.SQLiteConnection
