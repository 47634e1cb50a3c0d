/*
 * Supplies a RecommendedLocationsDao from the UserDatabase via
 * DatabaseModule.provideRecommendedLocationsDao. The database provider is stored at construction
 * and read only when get() is called, so building this factory does not touch the database.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.account.UserDatabase;
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecommendedLocationsDaoFactory implements Factory<RecommendedLocationsDao> {
  private final DatabaseModule module;

  private final Provider<UserDatabase> databaseProvider;

  public DatabaseModule_ProvideRecommendedLocationsDaoFactory(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecommendedLocationsDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static RecommendedLocationsDao provideInstance(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    // Each invocation makes one database lookup and one module call, and the DAO is not kept. Two
    // calls may therefore yield different objects if the module creates a new one each time.
    return proxyProvideRecommendedLocationsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecommendedLocationsDaoFactory create(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecommendedLocationsDaoFactory(module, databaseProvider);
  }

  public static RecommendedLocationsDao proxyProvideRecommendedLocationsDao(
      DatabaseModule instance, UserDatabase database) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecommendedLocationsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
