/*
 * Provides the module's manager binding as a Dagger Factory. get() calls provideInstance, which
 * takes one implementation from managerProvider. It passes that implementation, with the stored
 * module, through the proxy method to the module's provide method and returns the result as the
 * interface type.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.impl.AppsFlyerManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideAppsFlyerManagerFactory implements Factory<AppsFlyerManager> {
  private final DataManagerModule module;

  private final Provider<AppsFlyerManagerImpl> managerProvider;

  public DataManagerModule_ProvideAppsFlyerManagerFactory(DataManagerModule module,
      Provider<AppsFlyerManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppsFlyerManager get() {
    return provideInstance(module, managerProvider);
  }

  public static AppsFlyerManager provideInstance(DataManagerModule module,
      Provider<AppsFlyerManagerImpl> managerProvider) {
    return proxyProvideAppsFlyerManager(module, managerProvider.get());
  }

  public static DataManagerModule_ProvideAppsFlyerManagerFactory create(DataManagerModule module,
      Provider<AppsFlyerManagerImpl> managerProvider) {
    return new DataManagerModule_ProvideAppsFlyerManagerFactory(module, managerProvider);
  }

  /**
   * Can be called without a Factory instance when both the module and the implementation are
   * already at hand. If the module returns null, checkNotNull throws a NullPointerException.
   */
  public static AppsFlyerManager proxyProvideAppsFlyerManager(DataManagerModule instance,
      AppsFlyerManagerImpl manager) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
