/*
 * Supplies a RecommendedLocationsDao by resolving a UserDatabase through its provider and handing
 * it to the held UserDatabaseDaoModule. create is the only way to build the factory, since the
 * constructor is private. get() goes through the static provideRecommendedLocationsDao, which
 * throws a NullPointerException if the module returns null. The empty scope metadata records no
 * scope.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.user.RecommendedLocationsDao;
import com.eldezo.driverApp.data.local.database.user.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDatabaseDaoModule_ProvideRecommendedLocationsDaoFactory implements Factory<RecommendedLocationsDao> {
  private final UserDatabaseDaoModule module;

  private final Provider<UserDatabase> dbProvider;

  private UserDatabaseDaoModule_ProvideRecommendedLocationsDaoFactory(
      UserDatabaseDaoModule module, Provider<UserDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecommendedLocationsDao get() {
    // Nothing is memoised, so every call resolves the database and runs the module method once
    // more.
    return provideRecommendedLocationsDao(module, dbProvider.get());
  }

  public static UserDatabaseDaoModule_ProvideRecommendedLocationsDaoFactory create(
      UserDatabaseDaoModule module, Provider<UserDatabase> dbProvider) {
    return new UserDatabaseDaoModule_ProvideRecommendedLocationsDaoFactory(module, dbProvider);
  }

  public static RecommendedLocationsDao provideRecommendedLocationsDao(
      UserDatabaseDaoModule instance, UserDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedLocationsDao(db));
  }
}
