/*
 * Supplies a RecentSearchesDatabase from the Application: get fetches it from appProvider and
 * passes it to the module's provideRecentSearchesDatabase, and the static method null-checks the
 * result. RecentSearchesDatabase is the type that the RecentSearchDatabaseDaoModule DAO factory
 * takes as input through its dbProvider.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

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
public final class RoomDatabaseModule_ProvideRecentSearchesDatabaseFactory implements Factory<RecentSearchesDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * No instance is kept, so each call reaches the module, and the recorded Singleton scope has to
   * be applied outside this class.
   */
  @Override
  public RecentSearchesDatabase get() {
    return provideRecentSearchesDatabase(module, appProvider.get());
  }

  private RoomDatabaseModule_ProvideRecentSearchesDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseModule_ProvideRecentSearchesDatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideRecentSearchesDatabaseFactory(module, appProvider);
  }

  public static RecentSearchesDatabase provideRecentSearchesDatabase(RoomDatabaseModule module,
      Application app) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRecentSearchesDatabase(app));
  }
}
