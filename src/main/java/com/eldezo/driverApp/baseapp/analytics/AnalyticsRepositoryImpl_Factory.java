/*
 * Assembles AnalyticsRepositoryImpl from a DAO, an API service, a coroutine dispatcher and a crash
 * reporter, each supplied through a Provider. create only stores the providers, and get resolves
 * all four when called and passes them to newInstance, which invokes the constructor. The
 * QualifierMetadata is empty, unlike AnalyticsManagerImpl_Factory's, so the dispatcher comes from
 * the unqualified CoroutineDispatcher binding.
 */
package com.eldezo.driverApp.baseapp.analytics;

import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService;
import com.eldezo.driverApp.baseapp.analytics.database.AnalyticsDao;
import com.eldezo.driverApp.core.util.CrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsDao> analyticsDaoProvider;

  private final Provider<AnalyticsApiService> analyticsApiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private AnalyticsRepositoryImpl_Factory(Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.analyticsDaoProvider = analyticsDaoProvider;
    this.analyticsApiServiceProvider = analyticsApiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // Resolution happens on each get call, so each repository receives whatever instances the
    // providers hand out at that moment; a new repository is built every time.
    return newInstance(analyticsDaoProvider.get(), analyticsApiServiceProvider.get(), dispatcherProvider.get(), crashReporterProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new AnalyticsRepositoryImpl_Factory(analyticsDaoProvider, analyticsApiServiceProvider, dispatcherProvider, crashReporterProvider);
  }

  /**
   * Usable without providers; the argument order must stay in step with the constructor: DAO, API
   * service, dispatcher, crash reporter.
   */
  public static AnalyticsRepositoryImpl newInstance(AnalyticsDao analyticsDao,
      AnalyticsApiService analyticsApiService, CoroutineDispatcher dispatcher,
      CrashReporter crashReporter) {
    return new AnalyticsRepositoryImpl(analyticsDao, analyticsApiService, dispatcher, crashReporter);
  }
}
