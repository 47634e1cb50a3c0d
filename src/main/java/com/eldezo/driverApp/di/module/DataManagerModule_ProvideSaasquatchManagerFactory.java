/*
 * Supplies the module's manager interface through a Dagger Factory backed by DataManagerModule.
 * Each get() goes to provideInstance, which pulls one implementation from its provider and passes
 * it, with the module, to the proxy method. The proxy calls the module's provide method and
 * returns that result typed as the interface.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.SaasquatchManager;
import com.eldezo.driverApp.data.manager.impl.SaasquatchManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSaasquatchManagerFactory implements Factory<SaasquatchManager> {
  private final DataManagerModule module;

  /**
   * Read inside every get(), not at construction, so the implementation is resolved only when a
   * value is requested.
   */
  private final Provider<SaasquatchManagerImpl> saasquatchManagerImplProvider;

  public DataManagerModule_ProvideSaasquatchManagerFactory(DataManagerModule module,
      Provider<SaasquatchManagerImpl> saasquatchManagerImplProvider) {
    this.module = module;
    this.saasquatchManagerImplProvider = saasquatchManagerImplProvider;
  }

  @Override
  public SaasquatchManager get() {
    return provideInstance(module, saasquatchManagerImplProvider);
  }

  public static SaasquatchManager provideInstance(DataManagerModule module,
      Provider<SaasquatchManagerImpl> saasquatchManagerImplProvider) {
    return proxyProvideSaasquatchManager(module, saasquatchManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideSaasquatchManagerFactory create(DataManagerModule module,
      Provider<SaasquatchManagerImpl> saasquatchManagerImplProvider) {
    return new DataManagerModule_ProvideSaasquatchManagerFactory(module, saasquatchManagerImplProvider);
  }

  /**
   * A null from the module's provide method causes checkNotNull to throw a NullPointerException
   * with the message.
   */
  public static SaasquatchManager proxyProvideSaasquatchManager(DataManagerModule instance,
      SaasquatchManagerImpl saasquatchManagerImpl) {
    return Preconditions.checkNotNull(instance.provideSaasquatchManager(saasquatchManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
