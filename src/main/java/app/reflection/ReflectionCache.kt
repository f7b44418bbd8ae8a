package app.reflection

import app.common.LazyHolder
import app.navigation.ScreenProvider

/**
 * Hidden SQLite methods looked up once by reflection: [lazyMethod] is SQLiteDatabase.getThreadSession
 * (ScreenProvider kind 14, null when unavailable); kind 15 reads it to find the session's beginTransaction.
 */
object ReflectionCache {
    @JvmField
    val lazyMethod: Any = LazyHolder { ScreenProvider(14).invoke() }
}
