/*
 * Creates the AnalyticsDatabase binding from the Application held by its provider, via
 * BaseAppDatabaseModule.provideAnalyticsDatabase. The AnalyticsDao factory consumes this binding,
 * so it sits upstream of every DAO lookup.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.app.Application;

import com.eldezo.driverApp.baseapp.analytics.database.AnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton metadata only; each get here calls the module method again, with no stored database.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppDatabaseModule_ProvideAnalyticsDatabaseFactory implements Factory<AnalyticsDatabase> {
  private final BaseAppDatabaseModule module;

  private final Provider<Application> appProvider;

  private BaseAppDatabaseModule_ProvideAnalyticsDatabaseFactory(BaseAppDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    // The Application is resolved first because the module method needs it to build the database.
    return provideAnalyticsDatabase(module, appProvider.get());
  }

  public static BaseAppDatabaseModule_ProvideAnalyticsDatabaseFactory create(
      BaseAppDatabaseModule module, Provider<Application> appProvider) {
    return new BaseAppDatabaseModule_ProvideAnalyticsDatabaseFactory(module, appProvider);
  }

  public static AnalyticsDatabase provideAnalyticsDatabase(BaseAppDatabaseModule instance,
      Application app) {
    // A null database from the module method is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDatabase(app));
  }
}
