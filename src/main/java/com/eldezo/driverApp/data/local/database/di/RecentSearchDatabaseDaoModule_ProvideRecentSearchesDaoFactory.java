/*
 * Supplies a RecentSearchesDao by taking a RecentSearchesDatabase from dbProvider and passing it
 * to RecentSearchDatabaseDaoModule.provideRecentSearchesDao, then null-checking the result. The
 * scope metadata names javax.inject.Singleton, but get keeps no instance itself. Sharing one DAO
 * therefore depends on whatever wraps this factory. create is the public entry point, and the
 * constructor is private.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDao;
import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchDatabaseDaoModule_ProvideRecentSearchesDaoFactory implements Factory<RecentSearchesDao> {
  private final RecentSearchDatabaseDaoModule module;

  private final Provider<RecentSearchesDatabase> dbProvider;

  /**
   * The database lookup must run first, because the module call takes the database as its
   * argument.
   */
  @Override
  public RecentSearchesDao get() {
    return provideRecentSearchesDao(module, dbProvider.get());
  }

  private RecentSearchDatabaseDaoModule_ProvideRecentSearchesDaoFactory(
      RecentSearchDatabaseDaoModule module, Provider<RecentSearchesDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static RecentSearchDatabaseDaoModule_ProvideRecentSearchesDaoFactory create(
      RecentSearchDatabaseDaoModule module, Provider<RecentSearchesDatabase> dbProvider) {
    return new RecentSearchDatabaseDaoModule_ProvideRecentSearchesDaoFactory(module, dbProvider);
  }

  public static RecentSearchesDao provideRecentSearchesDao(RecentSearchDatabaseDaoModule module,
      RecentSearchesDatabase db) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideRecentSearchesDao(db));
  }
}
