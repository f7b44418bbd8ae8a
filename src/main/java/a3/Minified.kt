package a3

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// androidx.sqlite driver API under its minified names.
typealias a_2 = SQLiteConnection
typealias c_2 = SQLiteStatement

/** prepare */
fun SQLiteConnection.k0(sql: String): SQLiteStatement = prepare(sql)

/** bindLong */
fun SQLiteStatement.f(index: Int, value: Long) = bindLong(index, value)

/** bindLong of an Int value */
fun SQLiteStatement.f(index: Int, value: Int) = bindLong(index, value.toLong())

/** bindText */
fun SQLiteStatement.R(index: Int, value: String) = bindText(index, value)

/** bindNull */
fun SQLiteStatement.c(index: Int) = bindNull(index)

/** step */
fun SQLiteStatement.d0(): Boolean = step()
