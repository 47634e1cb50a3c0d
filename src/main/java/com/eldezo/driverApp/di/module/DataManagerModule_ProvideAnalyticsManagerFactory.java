/*
 * Turns DataManagerModule's analytics binding into a Dagger Factory for the AnalyticsManager
 * interface. Each get() runs through provideInstance, which resolves an AnalyticsManagerImpl from
 * its provider. It then calls proxyProvideAnalyticsManager, which passes that implementation to
 * the module's provideAnalyticsManager and returns the result typed as the interface.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.impl.AnalyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataManagerModule module;

  private final Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;

  public DataManagerModule_ProvideAnalyticsManagerFactory(DataManagerModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerImplProvider) {
    this.module = module;
    this.analyticsManagerImplProvider = analyticsManagerImplProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module, analyticsManagerImplProvider);
  }

  public static AnalyticsManager provideInstance(DataManagerModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerImplProvider) {
    return proxyProvideAnalyticsManager(module, analyticsManagerImplProvider.get());
  }

  /**
   * Same as calling the constructor. The module and provider are only kept for later get() calls.
   */
  public static DataManagerModule_ProvideAnalyticsManagerFactory create(DataManagerModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerImplProvider) {
    return new DataManagerModule_ProvideAnalyticsManagerFactory(module, analyticsManagerImplProvider);
  }

  /**
   * A null from provideAnalyticsManager is not allowed: checkNotNull throws a NullPointerException
   * with the message text.
   */
  public static AnalyticsManager proxyProvideAnalyticsManager(DataManagerModule instance,
      AnalyticsManagerImpl analyticsManagerImpl) {
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(analyticsManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
