/*
 * Turns the rows of a prepared users query into User objects, so each query in this package only
 * has to prepare and bind its SQL. readUserRows looks up every column index by name once, then
 * steps through the rows and builds one User from each.
 */
package app.user.store

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.common.api.internal.a_2
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * Reads every row of a prepared `SELECT * FROM users ...` into users, in the order returned,
 * then closes the statement.
 */
fun readUserRows(statement: SQLiteStatement): List<User> {
    // The try/finally covers the column lookups as well, so the statement is closed even when a
    // lookup throws.
    try {
        // Columns are found by name rather than by position, so any SELECT * over users works. A
        // missing column throws before any row is read.
        val id = getColumnIndexOrThrow(statement, "id")
        val username = getColumnIndexOrThrow(statement, "username")
        val userNumber = getColumnIndexOrThrow(statement, "userNumber")
        val accessToken = getColumnIndexOrThrow(statement, "accessToken")
        val refreshToken = getColumnIndexOrThrow(statement, "refreshToken")
        val balance = getColumnIndexOrThrow(statement, "balance")
        val connectionType = getColumnIndexOrThrow(statement, "connectionType")
        val activationTime = getColumnIndexOrThrow(statement, "activationTime")
        val status = getColumnIndexOrThrow(statement, "status")
        val officialFirstName = getColumnIndexOrThrow(statement, "officialFirstName")
        val officialLastName = getColumnIndexOrThrow(statement, "officialLastName")
        val ratePlane = getColumnIndexOrThrow(statement, "ratePlane")
        val pukCode = getColumnIndexOrThrow(statement, "pukCode")
        val lastTimeActivated = getColumnIndexOrThrow(statement, "lastTimeActivated")
        val tokenUpdateTime = getColumnIndexOrThrow(statement, "tokenUpdateTime")
        val expireIn = getColumnIndexOrThrow(statement, "expireIn")
        val photoProfile = getColumnIndexOrThrow(statement, "photoProfile")
        val order = getColumnIndexOrThrow(statement, "order")
        val users = ArrayList<User>()
        // step() returns false when there are no more rows, so an empty result gives an empty
        // list.
        while (statement.step()) {
            // The nullable columns are checked with isNull, because getLong would read NULL as 0.
            // The id and expireIn values are narrowed with toInt, so a stored 4294967301 (2^32 +
            // 5) comes back as 5.
            users.add(
                User(
                    id = statement.getLong(id).toInt(),
                    username = statement.getText(username),
                    userNumber = statement.getText(userNumber),
                    accessToken = statement.getText(accessToken),
                    refreshToken = statement.getText(refreshToken),
                    balance = statement.getText(balance),
                    connectionType = statement.getText(connectionType),
                    activationTime = statement.getText(activationTime),
                    status = statement.getText(status),
                    officialFirstName = statement.getText(officialFirstName),
                    officialLastName = statement.getText(officialLastName),
                    ratePlane = statement.getText(ratePlane),
                    pukCode = statement.getText(pukCode),
                    lastTimeActivated = a_2.g(
                        if (statement.isNull(lastTimeActivated)) null else statement.getLong(lastTimeActivated),
                    ),
                    tokenUpdateTime = statement.getLong(tokenUpdateTime),
                    expireIn = statement.getLong(expireIn).toInt(),
                    photoProfile = if (statement.isNull(photoProfile)) null else statement.getText(photoProfile),
                    order = if (statement.isNull(order)) null else statement.getLong(order).toInt(),
                ),
            )
        }
        // The list keeps the order the rows came in, so any ORDER BY in the query decides it.
        return users
    } finally {
        // The statement is always closed here, so callers must not step or bind it again
        // afterwards.
        statement.close()
    }
}
