/*
 * Supplies a RecentSearchesDao by passing a RecentSearchesDatabase, taken from the stored
 * provider, to DatabaseModule.provideRecentSearchesDao. The database type matches the type the
 * recent searches database factory produces.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.autocomplete.RecentSearchesDao;
import com.eldezo.driverApp.database.autocomplete.RecentSearchesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecentSearchesDaoFactory implements Factory<RecentSearchesDao> {
  private final DatabaseModule module;

  private final Provider<RecentSearchesDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentSearchesDaoFactory(DatabaseModule module,
      Provider<RecentSearchesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static RecentSearchesDao provideInstance(DatabaseModule module,
      Provider<RecentSearchesDatabase> databaseProvider) {
    // The database is resolved first, and provideRecentSearchesDao runs only once it is in hand.
    // Both steps repeat on every later call.
    return proxyProvideRecentSearchesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchesDaoFactory create(DatabaseModule module,
      Provider<RecentSearchesDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentSearchesDaoFactory(module, databaseProvider);
  }

  public static RecentSearchesDao proxyProvideRecentSearchesDao(DatabaseModule instance,
      RecentSearchesDatabase database) {
    // A null DAO throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideRecentSearchesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
