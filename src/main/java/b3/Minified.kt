package b3

// Minified names of androidx.sqlite.db (b3).

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
