package sqlerror

import androidx.sqlite.throwSQLiteException

/** Throws the driver API's SQLite exception for result [code] (21 = SQLITE_MISUSE). */
fun throwSqlError(code: Int, message: String?): Nothing = throwSQLiteException(code, message)
