/*
 * Builds AbTestRepositoryImpl objects for Dagger from four Providers held by the factory. Each
 * get() pulls a value from every provider and passes them, in constructor order, to a new
 * repository. The factory keeps no instance of its own, so any caching happens outside it.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.data.manager.CrashlyticsManager;
import com.eldezo.driverApp.database.abtest.AbTestDao;
import com.eldezo.driverApp.network.api.AbTestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbTestRepositoryImpl_Factory implements Factory<AbTestRepositoryImpl> {
  private final Provider<AbTestDao> abTestDaoProvider;

  private final Provider<AbTestApiService> abTestApiServiceProvider;

  /**
   * Supplies a plain String that is resolved on every get(); whatever it returns becomes the
   * repository's third constructor argument.
   */
  private final Provider<String> analyticsUrlProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails, with a NullPointerException, once get() runs.
   */
  public AbTestRepositoryImpl_Factory(Provider<AbTestDao> abTestDaoProvider,
      Provider<AbTestApiService> abTestApiServiceProvider,
      Provider<String> analyticsUrlProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.abTestDaoProvider = abTestDaoProvider;
    this.abTestApiServiceProvider = abTestApiServiceProvider;
    this.analyticsUrlProvider = analyticsUrlProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public AbTestRepositoryImpl get() {
    return provideInstance(abTestDaoProvider, abTestApiServiceProvider, analyticsUrlProvider, crashlyticsManagerProvider);
  }

  public static AbTestRepositoryImpl provideInstance(Provider<AbTestDao> abTestDaoProvider,
      Provider<AbTestApiService> abTestApiServiceProvider, Provider<String> analyticsUrlProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    // Arguments are evaluated left to right, so the DAO provider is asked first. If any provider
    // throws, the later ones are not called and no repository is built.
    return new AbTestRepositoryImpl(abTestDaoProvider.get(), abTestApiServiceProvider.get(), analyticsUrlProvider.get(), crashlyticsManagerProvider.get());
  }

  public static AbTestRepositoryImpl_Factory create(Provider<AbTestDao> abTestDaoProvider,
      Provider<AbTestApiService> abTestApiServiceProvider,
      Provider<String> analyticsUrlProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new AbTestRepositoryImpl_Factory(abTestDaoProvider, abTestApiServiceProvider, analyticsUrlProvider, crashlyticsManagerProvider);
  }

  public static AbTestRepositoryImpl newAbTestRepositoryImpl(AbTestDao abTestDao,
      AbTestApiService abTestApiService, String analyticsUrl,
      CrashlyticsManager crashlyticsManager) {
    return new AbTestRepositoryImpl(abTestDao, abTestApiService, analyticsUrl, crashlyticsManager);
  }
}
