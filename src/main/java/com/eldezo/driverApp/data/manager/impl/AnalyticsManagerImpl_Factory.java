/*
 * Builds AnalyticsManagerImpl instances for Dagger's dependency graph from five providers: a
 * Context, an AnalyticsDao, an AuthenticationManager, an AnalyticsApiService and a
 * CrashlyticsManager. The graph obtains a factory through create, which only stores the providers.
 * Each later get call delegates to the static provideInstance, which resolves every provider at
 * that moment and passes the results to the constructor. Nothing is cached here, so every get
 * yields a new manager.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import com.eldezo.driverApp.analytics.api.AnalyticsApiService;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.CrashlyticsManager;
import com.eldezo.driverApp.database.analytics.AnalyticsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsDao> analyticsDaoProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AnalyticsApiService> analyticsApiServiceProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * Only stores the providers without calling them, so building the factory never triggers
   * construction of any dependency; resolution is deferred until get.
   */
  public AnalyticsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsDaoProvider = analyticsDaoProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.analyticsApiServiceProvider = analyticsApiServiceProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    return provideInstance(contextProvider, analyticsDaoProvider, authenticationManagerProvider, analyticsApiServiceProvider, crashlyticsManagerProvider);
  }

  public static AnalyticsManagerImpl provideInstance(Provider<Context> contextProvider,
      Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    // Java evaluates arguments left to right, so the providers are called in constructor-parameter
    // order. Each call may build a fresh dependency, depending on how that provider is bound.
    return new AnalyticsManagerImpl(contextProvider.get(), analyticsDaoProvider.get(), authenticationManagerProvider.get(), analyticsApiServiceProvider.get(), crashlyticsManagerProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsDao> analyticsDaoProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsApiService> analyticsApiServiceProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, analyticsDaoProvider, authenticationManagerProvider, analyticsApiServiceProvider, crashlyticsManagerProvider);
  }

  /**
   * Bypasses the providers entirely: the caller passes dependencies it already holds, and they
   * reach the constructor unchanged.
   */
  public static AnalyticsManagerImpl newAnalyticsManagerImpl(Context context,
      AnalyticsDao analyticsDao, AuthenticationManager authenticationManager,
      AnalyticsApiService analyticsApiService, CrashlyticsManager crashlyticsManager) {
    return new AnalyticsManagerImpl(context, analyticsDao, authenticationManager, analyticsApiService, crashlyticsManager);
  }
}
