/*
 * Supplies a ToggleManager by pulling a ToggleManagerImpl from its provider and handing it to
 * DataManagerModule.provideToggleManager, rejecting a null result. get() runs provideInstance,
 * which runs proxyProvideToggleManager. Callers that already hold a provider or a ready
 * ToggleManagerImpl can call the two static methods directly and skip creating an instance.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.impl.ToggleManagerImpl;
import com.eldezo.driverApp.data.manager.ToggleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideToggleManagerFactory implements Factory<ToggleManager> {
  private final DataManagerModule module;

  private final Provider<ToggleManagerImpl> toggleManagerImplProvider;

  public DataManagerModule_ProvideToggleManagerFactory(DataManagerModule module,
      Provider<ToggleManagerImpl> toggleManagerImplProvider) {
    this.module = module;
    this.toggleManagerImplProvider = toggleManagerImplProvider;
  }

  @Override
  public ToggleManager get() {
    // The factory keeps no result of its own, so each call asks the provider and the module again.
    return provideInstance(module, toggleManagerImplProvider);
  }

  public static ToggleManager provideInstance(DataManagerModule module,
      Provider<ToggleManagerImpl> toggleManagerImplProvider) {
    return proxyProvideToggleManager(module, toggleManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideToggleManagerFactory create(DataManagerModule module,
      Provider<ToggleManagerImpl> toggleManagerImplProvider) {
    return new DataManagerModule_ProvideToggleManagerFactory(module, toggleManagerImplProvider);
  }

  public static ToggleManager proxyProvideToggleManager(DataManagerModule instance,
      ToggleManagerImpl toggleManagerImpl) {
    // A null from the module throws NullPointerException with this message, so it never reaches
    // the caller as a value.
    return Preconditions.checkNotNull(instance.provideToggleManager(toggleManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
