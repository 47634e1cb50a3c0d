/*
 * Supplies the CommonDatabase: get obtains the Application from appProvider, passes it to
 * RoomDatabaseModule.provideRecentCommonDatabase and rejects a null result. CommonDatabase is the
 * input type that the three CommonDatabaseDaoModule factories in this package take through their
 * dbProvider.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.common.CommonDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideRecentCommonDatabaseFactory implements Factory<CommonDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * The Singleton scope is only metadata here, and this method builds through the module on each
   * call.
   */
  @Override
  public CommonDatabase get() {
    return provideRecentCommonDatabase(module, appProvider.get());
  }

  private RoomDatabaseModule_ProvideRecentCommonDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseModule_ProvideRecentCommonDatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideRecentCommonDatabaseFactory(module, appProvider);
  }

  public static CommonDatabase provideRecentCommonDatabase(RoomDatabaseModule module,
      Application app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRecentCommonDatabase(app));
  }
}
