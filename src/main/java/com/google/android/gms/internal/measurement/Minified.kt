package com.google.android.gms.internal.measurement

// Names filed under this package that are androidx.sqlite's.

/** The SQLite driver (open(fileName), ":memory:" for an in-memory database). */
typealias K1_2 = androidx.sqlite.SQLiteDriver
