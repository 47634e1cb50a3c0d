/*
 * Makes ConfigurationManager injectable through a Dagger Factory that asks DataManagerModule to
 * supply it from a ConfigurationManagerImpl. Each get() passes the stored module and provider to
 * provideInstance. That method resolves the implementation and hands it to
 * proxyProvideConfigurationManager. The proxy calls provideConfigurationManager on the module and
 * returns the result under the interface type.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.manager.impl.ConfigurationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final DataManagerModule module;

  private final Provider<ConfigurationManagerImpl> configurationManagerImplProvider;

  public DataManagerModule_ProvideConfigurationManagerFactory(DataManagerModule module,
      Provider<ConfigurationManagerImpl> configurationManagerImplProvider) {
    this.module = module;
    this.configurationManagerImplProvider = configurationManagerImplProvider;
  }

  @Override
  public ConfigurationManager get() {
    return provideInstance(module, configurationManagerImplProvider);
  }

  /**
   * Static, so callers that hold a module and a provider can produce a value without building a
   * factory object.
   */
  public static ConfigurationManager provideInstance(DataManagerModule module,
      Provider<ConfigurationManagerImpl> configurationManagerImplProvider) {
    return proxyProvideConfigurationManager(module, configurationManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideConfigurationManagerFactory create(DataManagerModule module,
      Provider<ConfigurationManagerImpl> configurationManagerImplProvider) {
    return new DataManagerModule_ProvideConfigurationManagerFactory(module, configurationManagerImplProvider);
  }

  /**
   * Guarded by checkNotNull: a null from the module throws a NullPointerException with the
   * message.
   */
  public static ConfigurationManager proxyProvideConfigurationManager(DataManagerModule instance,
      ConfigurationManagerImpl configurationManagerImpl) {
    return Preconditions.checkNotNull(instance.provideConfigurationManager(configurationManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
