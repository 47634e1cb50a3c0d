/*
 * Exposes GeneralPreferenceManager through a Dagger Factory backed by DataManagerModule. Calling
 * get() forwards to provideInstance, which takes a GeneralPreferenceManagerImpl from
 * managerProvider and gives it to proxyProvideGeneralPreferencesManager. The proxy calls
 * provideGeneralPreferencesManager on the module and returns its result as the interface.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.GeneralPreferenceManager;
import com.eldezo.driverApp.data.manager.impl.GeneralPreferenceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideGeneralPreferencesManagerFactory implements Factory<GeneralPreferenceManager> {
  private final DataManagerModule module;

  private final Provider<GeneralPreferenceManagerImpl> managerProvider;

  public DataManagerModule_ProvideGeneralPreferencesManagerFactory(DataManagerModule module,
      Provider<GeneralPreferenceManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public GeneralPreferenceManager get() {
    return provideInstance(module, managerProvider);
  }

  /**
   * The provider is queried on every call, and this class stores nothing it returns.
   */
  public static GeneralPreferenceManager provideInstance(DataManagerModule module,
      Provider<GeneralPreferenceManagerImpl> managerProvider) {
    return proxyProvideGeneralPreferencesManager(module, managerProvider.get());
  }

  public static DataManagerModule_ProvideGeneralPreferencesManagerFactory create(
      DataManagerModule module,
      Provider<GeneralPreferenceManagerImpl> managerProvider) {
    return new DataManagerModule_ProvideGeneralPreferencesManagerFactory(module, managerProvider);
  }

  /**
   * The module method must return a value; on null, checkNotNull throws a NullPointerException
   * with the message.
   */
  public static GeneralPreferenceManager proxyProvideGeneralPreferencesManager(
      DataManagerModule instance, GeneralPreferenceManagerImpl manager) {
    return Preconditions.checkNotNull(instance.provideGeneralPreferencesManager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
