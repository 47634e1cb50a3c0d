/*
 * Produces a UserDatabase by handing the Application from its provider to
 * DatabaseModule.provideAccountDatabase. Its result type is the UserDatabase that the account,
 * authorized services, payment methods and recommended locations DAO factories take as input.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.database.account.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAccountDatabaseFactory implements Factory<UserDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideAccountDatabaseFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static UserDatabase provideInstance(DatabaseModule module,
      Provider<Application> appProvider) {
    // Nothing is cached here, and each get() calls provideAccountDatabase again. Whether callers
    // share one database therefore depends on the module method or on how this factory is wrapped.
    return proxyProvideAccountDatabase(module, appProvider.get());
  }

  public static DatabaseModule_ProvideAccountDatabaseFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideAccountDatabaseFactory(module, appProvider);
  }

  public static UserDatabase proxyProvideAccountDatabase(DatabaseModule instance,
      Application application) {
    // A null database throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAccountDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
