/*
 * Derives an AnalyticsDao from the AnalyticsDatabase binding. get fetches the database from its
 * provider, then BaseAppDatabaseModule.provideAnalyticsDao obtains the DAO from it, so resolving a
 * DAO always resolves the database first.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.analytics.database.AnalyticsDao;
import com.eldezo.driverApp.baseapp.analytics.database.AnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked Singleton in metadata, though get itself stores no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppDatabaseModule_ProvideAnalyticsDaoFactory implements Factory<AnalyticsDao> {
  private final BaseAppDatabaseModule module;

  private final Provider<AnalyticsDatabase> databaseProvider;

  private BaseAppDatabaseModule_ProvideAnalyticsDaoFactory(BaseAppDatabaseModule module,
      Provider<AnalyticsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsDao get() {
    // The database must be resolved before the module call, since the DAO is obtained from it.
    return provideAnalyticsDao(module, databaseProvider.get());
  }

  public static BaseAppDatabaseModule_ProvideAnalyticsDaoFactory create(BaseAppDatabaseModule module,
      Provider<AnalyticsDatabase> databaseProvider) {
    return new BaseAppDatabaseModule_ProvideAnalyticsDaoFactory(module, databaseProvider);
  }

  public static AnalyticsDao provideAnalyticsDao(BaseAppDatabaseModule instance,
      AnalyticsDatabase database) {
    // Throws NullPointerException if the module yields no DAO, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDao(database));
  }
}
