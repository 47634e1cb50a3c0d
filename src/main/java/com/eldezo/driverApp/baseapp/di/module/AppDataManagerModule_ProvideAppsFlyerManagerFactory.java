/*
 * Exposes the AppsFlyerManager interface by feeding an AppsFlyerManagerImpl from managerProvider
 * into AppDataManagerModule.provideAppsFlyerManager and null-checking the outcome. The Singleton
 * scope annotation is metadata only. This factory caches nothing, so each get() asks both the
 * provider and the module again, and one shared instance relies on the component caching it.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.impl.AppsFlyerManagerImpl;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideAppsFlyerManagerFactory implements Factory<AppsFlyerManager> {
  private final AppDataManagerModule module;

  private final Provider<AppsFlyerManagerImpl> managerProvider;

  @Override
  public AppsFlyerManager get() {
    return provideAppsFlyerManager(module, managerProvider.get());
  }

  private AppDataManagerModule_ProvideAppsFlyerManagerFactory(AppDataManagerModule module,
      Provider<AppsFlyerManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AppDataManagerModule_ProvideAppsFlyerManagerFactory create(
      AppDataManagerModule module, Provider<AppsFlyerManagerImpl> managerProvider) {
    return new AppDataManagerModule_ProvideAppsFlyerManagerFactory(module, managerProvider);
  }

  public static AppsFlyerManager provideAppsFlyerManager(AppDataManagerModule instance,
      AppsFlyerManagerImpl manager) {
    // A null from the module surfaces here as NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerManager(manager));
  }
}
