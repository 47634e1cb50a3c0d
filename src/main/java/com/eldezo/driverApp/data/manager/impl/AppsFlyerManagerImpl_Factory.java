/*
 * Builds AppsFlyerManagerImpl instances for Dagger from providers of the Application, an
 * AuthenticationManager and an AnalyticsManager. create wraps the three providers and get forwards
 * them to the static provideInstance. provideInstance resolves each provider on every call before
 * invoking the constructor, so repeated get calls produce separate managers.
 * newAppsFlyerManagerImpl takes already-resolved objects instead.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.app.Application;

import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerManagerImpl_Factory implements Factory<AppsFlyerManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Typed as the AnalyticsManager interface, so whichever implementation the graph binds to it is
   * what gets passed along; it is fetched only when get runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppsFlyerManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppsFlyerManagerImpl get() {
    return provideInstance(applicationProvider, authenticationManagerProvider, analyticsManagerProvider);
  }

  public static AppsFlyerManagerImpl provideInstance(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are called left to right in constructor order; none is touched before get, so
    // building the factory cannot cause early construction.
    return new AppsFlyerManagerImpl(applicationProvider.get(), authenticationManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AppsFlyerManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppsFlyerManagerImpl_Factory(applicationProvider, authenticationManagerProvider, analyticsManagerProvider);
  }

  public static AppsFlyerManagerImpl newAppsFlyerManagerImpl(Application application,
      AuthenticationManager authenticationManager, AnalyticsManager analyticsManager) {
    return new AppsFlyerManagerImpl(application, authenticationManager, analyticsManager);
  }
}
