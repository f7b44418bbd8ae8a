@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

// Minified androidx.sqlite.db.framework names.

/**
 * FrameworkSQLiteOpenHelper's settings: context [A], database name [B] (null: in memory),
 * callback [C], whether the name lies under noBackupFilesDir [D], whether data may be lost on
 * recovery [E], and write-ahead logging [F].
 */
class h_2(
    @JvmField val A: Context,
    @JvmField val B: String?,
    @JvmField val C: SupportSQLiteOpenHelper.Callback,
    @JvmField val D: Boolean,
    @JvmField val E: Boolean,
    @JvmField var F: Boolean,
)

/** The framework open helper: hands each event of the database [name] to [callback]. [ref] is unused. */
class g_2(context: Context, name: String?, @Suppress("UNUSED_PARAMETER") ref: Any?, private val callback: SupportSQLiteOpenHelper.Callback) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(FrameworkSQLiteDatabase(db))
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(FrameworkSQLiteDatabase(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(FrameworkSQLiteDatabase(db), oldVersion, newVersion)
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(FrameworkSQLiteDatabase(db), oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(FrameworkSQLiteDatabase(db))
}
