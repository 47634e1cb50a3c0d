/*
 * Exposes an AnalyticsManagerImpl under the AnalyticsManager type. get fetches the implementation
 * from its provider, and DataManagerModule.provideAnalyticsManager returns the object injected for
 * the interface after a null check.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.analytics.AnalyticsManagerImpl;
import com.eldezo.driverApp.core.util.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata; get stores no manager between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManagerModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataManagerModule module;

  private final Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

  private DataManagerModule_ProvideAnalyticsManagerFactory(DataManagerModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerImplProvider) {
    this.module = module;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The implementation provider is asked on each call, before the module method runs.
    return provideAnalyticsManager(module, analyticsManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideAnalyticsManagerFactory create(DataManagerModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerImplProvider) {
    return new DataManagerModule_ProvideAnalyticsManagerFactory(module, analyticsManagerImplProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(DataManagerModule instance,
      AnalyticsManagerImpl analyticsManagerImpl) {
    // A null result from the module method becomes NullPointerException, so the binding never
    // injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(analyticsManagerImpl));
  }
}
