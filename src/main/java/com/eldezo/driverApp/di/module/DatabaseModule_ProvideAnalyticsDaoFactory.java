/*
 * Turns an AnalyticsDatabase into an AnalyticsDao via DatabaseModule.provideAnalyticsDao. The
 * database is read from the stored provider at call time, not at construction. Because the
 * constructor only stores the provider, creating the factory does not build the database.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.analytics.AnalyticsDao;
import com.eldezo.driverApp.database.analytics.AnalyticsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAnalyticsDaoFactory implements Factory<AnalyticsDao> {
  private final DatabaseModule module;

  private final Provider<AnalyticsDatabase> databaseProvider;

  public DatabaseModule_ProvideAnalyticsDaoFactory(DatabaseModule module,
      Provider<AnalyticsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static AnalyticsDao provideInstance(DatabaseModule module,
      Provider<AnalyticsDatabase> databaseProvider) {
    // The database is obtained first, then the module method runs. A failure while obtaining the
    // database stops the call before provideAnalyticsDao runs.
    return proxyProvideAnalyticsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAnalyticsDaoFactory create(DatabaseModule module,
      Provider<AnalyticsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAnalyticsDaoFactory(module, databaseProvider);
  }

  public static AnalyticsDao proxyProvideAnalyticsDao(DatabaseModule instance,
      AnalyticsDatabase database) {
    // Rejects a null DAO by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
