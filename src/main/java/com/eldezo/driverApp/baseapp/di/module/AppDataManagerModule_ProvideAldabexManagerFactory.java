/*
 * Binds the AldabexManager interface to an AldabexManagerImpl. get() obtains the implementation
 * from managerProvider, passes it to AppDataManagerModule.provideAldabexManager, and returns the
 * module's result after a null check. The module instance and the provider are fixed when create()
 * builds the factory.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.AldabexManagerImpl;
import com.eldezo.driverApp.data.manager.AldabexManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; the component must cache this factory for one shared
 * AldabexManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideAldabexManagerFactory implements Factory<AldabexManager> {
  private final AppDataManagerModule module;

  /**
   * Produces the concrete implementation. It is called on every get(), so whether the same
   * implementation object comes back depends on how this provider is bound.
   */
  private final Provider<AldabexManagerImpl> managerProvider;

  @Override
  public AldabexManager get() {
    // The implementation comes from its own provider and is returned by the module as
    // AldabexManager.
    return provideAldabexManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideAldabexManagerFactory(AppDataManagerModule module,
      Provider<AldabexManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideAldabexManagerFactory create(AppDataManagerModule module,
      Provider<AldabexManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideAldabexManagerFactory(module, managerProvider);
  }

  public static AldabexManager provideAldabexManager(AppDataManagerModule instance,
      AldabexManagerImpl manager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAldabexManager(manager));
  }
}
