/*
 * Maps BrazeManagerImpl to the BrazeManager interface. get() takes the implementation from
 * managerProvider and returns whatever AppDataManagerModule.provideBrazeManager makes of it, after
 * rejecting null.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl;
import com.eldezo.driverApp.data.manager.BrazeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  private final AppDataManagerModule module;

  /**
   * Queried on each get(); the factory holds no instance of its own, so sharing depends on the
   * component and on how this provider is bound.
   */
  private final Provider<BrazeManagerImpl> managerProvider;

  @Override
  public BrazeManager get() {
    return provideBrazeManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideBrazeManagerFactory(AppDataManagerModule module,
      Provider<BrazeManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideBrazeManagerFactory create(AppDataManagerModule module,
      Provider<BrazeManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideBrazeManagerFactory(module, managerProvider);
  }

  /**
   * Static, so the module method can be invoked with an implementation that already exists,
   * without a factory instance.
   */
  public static BrazeManager provideBrazeManager(AppDataManagerModule instance,
      BrazeManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeManager(manager));
  }
}
