/*
 * Builds AnalyticsManagerImpl from six providers: an application context, the analytics
 * repository, the authentication manager, the Crashlytics reporter, an IO dispatcher and an
 * application scope. create keeps the providers unresolved, and get resolves each one and forwards
 * them to newInstance in constructor order. The QualifierMetadata list names the qualifiers on the
 * context, dispatcher and scope parameters, so those come from the qualified bindings rather than
 * from any unqualified Context, CoroutineDispatcher or CoroutineScope.
 */
package com.eldezo.driverApp.baseapp.analytics;

import android.content.Context;

import com.eldezo.driverApp.baseapp.reporter.CrashlyticsCrashReporter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.eldezo.driverApp.core.di.IoDispatcher",
    "com.eldezo.driverApp.core.di.ApplicationScope"
})
@DaggerGenerated
public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // Typed to the concrete CrashlyticsCrashReporter, not the CrashReporter interface the other
  // factories here take, so it resolves that class's own binding.
  private final Provider<CrashlyticsCrashReporter> crashlyticsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private AnalyticsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CrashlyticsCrashReporter> crashlyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Each get resolves all six providers in argument order and builds a new manager; nothing is
    // cached here.
    return newInstance(contextProvider.get(), analyticsRepositoryProvider.get(), authenticationManagerProvider.get(), crashlyticsRepositoryProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CrashlyticsCrashReporter> crashlyticsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsRepositoryProvider, authenticationManagerProvider, crashlyticsRepositoryProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  // Direct construction path for callers that hold the values. Argument order mirrors the
  // constructor, with crashlyticsRepository fourth and the scope last.
  public static AnalyticsManagerImpl newInstance(Context context,
      AnalyticsRepository analyticsRepository, AuthenticationManager authenticationManager,
      CrashlyticsCrashReporter crashlyticsRepository, CoroutineDispatcher ioDispatcher,
      CoroutineScope applicationScope) {
    return new AnalyticsManagerImpl(context, analyticsRepository, authenticationManager, crashlyticsRepository, ioDispatcher, applicationScope);
  }
}
