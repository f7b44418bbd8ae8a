/*
 * Room database implementation that hands out the user and product data-access objects, lists the
 * schema migration entries and tells the invalidation tracker which tables to watch. Each DAO is
 * created lazily on first request and then reused for this database instance. Opening is delegated
 * to DatabaseOpenCallback.
 */
package com.renrinor.notibyte.main.model.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import app.database.DatabaseOpenCallback
import app.database.ProdectRepository
import database.ProdectRepository_Impl
import kotlin.reflect.KClass
import app.db.migrations.SchemaMigration
import app.user.store.UserRepository
import user.UserRepository_Impl

public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy's default synchronized mode means concurrent first calls to getUserDao still create only
   * one instance.
   */
  private val userDao: Lazy<UserRepository> = lazy {
    UserRepository_Impl(this)
  }

  private val productDao: Lazy<ProdectRepository> = lazy {
    ProdectRepository_Impl(this)
  }

  /**
   * Returns a new list of six SchemaMigration entries on each call, in the order added; their
   * first two arguments run through consecutive pairs from 1, 2 to 6, 7.
   */
  override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<SchemaMigration> {
    val migrations: MutableList<SchemaMigration> = mutableListOf()
    migrations.add(SchemaMigration(1, 2, 7))
    migrations.add(SchemaMigration(2, 3, 8))
    migrations.add(SchemaMigration(3, 4, 9))
    migrations.add(SchemaMigration(4, 5, 10))
    migrations.add(SchemaMigration(5, 6, 11))
    migrations.add(SchemaMigration(6, 7, 12))
    return migrations
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers are notified of changes to these three tables; no shadow tables or views are
    // registered.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "users", "BrilerixConnectedProdects",
        "DizzyConnectedProdectsBalances")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return DatabaseOpenCallback(this)
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Both DAO interfaces are registered with an empty list of type converters.
    _typeConvertersMap.put(UserRepository::class, listOf())
    _typeConvertersMap.put(ProdectRepository::class, listOf())
    return _typeConvertersMap
  }

  public override fun getProductDao(): ProdectRepository = productDao.value

  public override fun getUserDao(): UserRepository = userDao.value
}
