/*
 * Builds BrazeManagerImpl objects for the Dagger graph from an Application and an
 * AnalyticsManager. get() resolves both Providers on every call, Application first, and hands them
 * through newInstance() to the constructor, so each call gives a new BrazeManagerImpl.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

import android.app.Application;

import com.eldezo.driverApp.core.util.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeManagerImpl_Factory implements Factory<BrazeManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private BrazeManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BrazeManagerImpl get() {
    // The AnalyticsManager is whatever its binding yields at this moment; if that binding is
    // unscoped, each BrazeManagerImpl may receive its own AnalyticsManager.
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get());
  }

  public static BrazeManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrazeManagerImpl_Factory(applicationProvider, analyticsManagerProvider);
  }

  public static BrazeManagerImpl newInstance(Application application,
      AnalyticsManager analyticsManager) {
    return new BrazeManagerImpl(application, analyticsManager);
  }
}
