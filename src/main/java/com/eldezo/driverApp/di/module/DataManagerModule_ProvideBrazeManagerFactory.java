/*
 * Supplies the module's manager interface as a Dagger Factory. get() forwards to provideInstance,
 * which draws one implementation from managerProvider and passes it, with the module, to the proxy
 * method. The proxy calls the module's provide method and returns its result.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.impl.BrazeManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  private final DataManagerModule module;

  private final Provider<BrazeManagerImpl> managerProvider;

  public DataManagerModule_ProvideBrazeManagerFactory(DataManagerModule module,
      Provider<BrazeManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BrazeManager get() {
    return provideInstance(module, managerProvider);
  }

  public static BrazeManager provideInstance(DataManagerModule module,
      Provider<BrazeManagerImpl> managerProvider) {
    return proxyProvideBrazeManager(module, managerProvider.get());
  }

  public static DataManagerModule_ProvideBrazeManagerFactory create(DataManagerModule module,
      Provider<BrazeManagerImpl> managerProvider) {
    return new DataManagerModule_ProvideBrazeManagerFactory(module, managerProvider);
  }

  /**
   * The module method may not return null; if it does, checkNotNull throws a NullPointerException
   * with the message shown.
   */
  public static BrazeManager proxyProvideBrazeManager(DataManagerModule instance,
      BrazeManagerImpl manager) {
    return Preconditions.checkNotNull(instance.provideBrazeManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
