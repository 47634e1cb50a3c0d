/*
 * Builds a RecentSearchesDatabase from the Application by calling
 * DatabaseModule.provideRecentSearchesDatabase. get() goes through provideInstance, which reads
 * the Application provider. It then goes through proxyProvideRecentSearchesDatabase, which runs
 * the module method and checks the result.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.database.autocomplete.RecentSearchesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecentSearchesDatabaseFactory implements Factory<RecentSearchesDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideRecentSearchesDatabaseFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RecentSearchesDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static RecentSearchesDatabase provideInstance(DatabaseModule module,
      Provider<Application> appProvider) {
    // Nothing is cached here, so repeated get() calls reach provideRecentSearchesDatabase each
    // time. Sharing one database is up to the module or to how this factory is wrapped.
    return proxyProvideRecentSearchesDatabase(module, appProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchesDatabaseFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideRecentSearchesDatabaseFactory(module, appProvider);
  }

  public static RecentSearchesDatabase proxyProvideRecentSearchesDatabase(DatabaseModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecentSearchesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
