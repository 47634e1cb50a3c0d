/*
 * Supplies a UserDatabase by passing an Application from a provider to the held
 * RoomDatabaseModule's provideUserDatabase. Instances come only from create, and get() routes
 * through the static provideUserDatabase, which rejects a null result with a NullPointerException.
 * The scope metadata marks the binding javax.inject.Singleton.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.user.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RoomDatabaseModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  private RoomDatabaseModule_ProvideUserDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserDatabase get() {
    // This keeps no instance of its own, so each call resolves the Application and invokes the
    // module again.
    return provideUserDatabase(module, appProvider.get());
  }

  public static RoomDatabaseModule_ProvideUserDatabaseFactory create(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideUserDatabaseFactory(module, appProvider);
  }

  public static UserDatabase provideUserDatabase(RoomDatabaseModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDatabase(app));
  }
}
