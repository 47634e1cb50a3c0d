/*
 * Assembles AbTestRepositoryImpl from five dependencies, each held as a Provider. create stores
 * the providers without resolving them, and get resolves all five at call time and passes them in
 * constructor order to newInstance, which calls the constructor. No instance is cached here, so
 * each get builds a new repository unless the caller wraps this factory in a scoped one.
 */
package com.eldezo.driverApp.baseapp.abtest;

import com.eldezo.driverApp.baseapp.abtest.dao.AbTestDao;
import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbTestRepositoryImpl_Factory implements Factory<AbTestRepositoryImpl> {
  /**
   * Providers are kept instead of values so resolution is lazy and follows each binding's own
   * scope.
   */
  private final Provider<AbTestDao> abTestDaoProvider;

  private final Provider<AnalyticsApiService> analyticsApiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Private, so instances come only from create.
   */
  private AbTestRepositoryImpl_Factory(Provider<AbTestDao> abTestDaoProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.abTestDaoProvider = abTestDaoProvider;
    this.analyticsApiServiceProvider = analyticsApiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public AbTestRepositoryImpl get() {
    // Resolution follows the argument order: DAO, API service, analytics manager, authentication
    // manager, crash reporter. If any provider throws, construction stops before the constructor
    // runs.
    return newInstance(abTestDaoProvider.get(), analyticsApiServiceProvider.get(), analyticsManagerProvider.get(), authenticationManagerProvider.get(), crashReporterProvider.get());
  }

  public static AbTestRepositoryImpl_Factory create(Provider<AbTestDao> abTestDaoProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new AbTestRepositoryImpl_Factory(abTestDaoProvider, analyticsApiServiceProvider, analyticsManagerProvider, authenticationManagerProvider, crashReporterProvider);
  }

  /**
   * Static, so callers that already hold the values can build the repository without providers;
   * the argument order must match the constructor's.
   */
  public static AbTestRepositoryImpl newInstance(AbTestDao abTestDao,
      AnalyticsApiService analyticsApiService, AnalyticsManager analyticsManager,
      AuthenticationManager authenticationManager, CrashReporter crashReporter) {
    return new AbTestRepositoryImpl(abTestDao, analyticsApiService, analyticsManager, authenticationManager, crashReporter);
  }
}
