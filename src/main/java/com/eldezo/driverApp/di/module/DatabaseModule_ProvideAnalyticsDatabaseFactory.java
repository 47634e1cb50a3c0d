/*
 * Builds the AnalyticsDatabase from the Application via DatabaseModule.provideAnalyticsDatabase;
 * its result type matches what the analytics DAO factory takes. get() delegates to
 * provideInstance, which reads the Application provider and passes the value to
 * proxyProvideAnalyticsDatabase.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.database.analytics.AnalyticsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAnalyticsDatabaseFactory implements Factory<AnalyticsDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideAnalyticsDatabaseFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static AnalyticsDatabase provideInstance(DatabaseModule module,
      Provider<Application> appProvider) {
    // Nothing is stored, so each call fetches the Application and runs provideAnalyticsDatabase
    // again.
    return proxyProvideAnalyticsDatabase(module, appProvider.get());
  }

  public static DatabaseModule_ProvideAnalyticsDatabaseFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideAnalyticsDatabaseFactory(module, appProvider);
  }

  public static AnalyticsDatabase proxyProvideAnalyticsDatabase(DatabaseModule instance,
      Application application) {
    // A null database throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
