/*
 * Delivers the manager interface bound in DataManagerModule through a Dagger Factory. A get() call
 * runs provideInstance, which pulls one implementation from managerProvider. It passes that
 * implementation, with the stored module, to the proxy method, which asks the module to provide
 * the interface and returns whatever the module gives.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.CrashlyticsManager;
import com.eldezo.driverApp.data.manager.impl.CrashlyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private final DataManagerModule module;

  private final Provider<CrashlyticsManagerImpl> managerProvider;

  public DataManagerModule_ProvideCrashlyticsManagerFactory(DataManagerModule module,
      Provider<CrashlyticsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CrashlyticsManager get() {
    return provideInstance(module, managerProvider);
  }

  public static CrashlyticsManager provideInstance(DataManagerModule module,
      Provider<CrashlyticsManagerImpl> managerProvider) {
    return proxyProvideCrashlyticsManager(module, managerProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get() is called.
   */
  public static DataManagerModule_ProvideCrashlyticsManagerFactory create(DataManagerModule module,
      Provider<CrashlyticsManagerImpl> managerProvider) {
    return new DataManagerModule_ProvideCrashlyticsManagerFactory(module, managerProvider);
  }

  /**
   * If the module hands back null, checkNotNull raises a NullPointerException with the message.
   */
  public static CrashlyticsManager proxyProvideCrashlyticsManager(DataManagerModule instance,
      CrashlyticsManagerImpl manager) {
    return Preconditions.checkNotNull(instance.provideCrashlyticsManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
