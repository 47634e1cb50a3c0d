/*
 * Exposes a ConfigurationManagerImpl under the ConfigurationManager type. get resolves the
 * implementation from its provider, hands it to DataManagerModule.provideConfigurationManager, and
 * the static method checks the module's result for null before returning it.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.core.data.manager.ConfigurationManagerImpl;
import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; the factory itself keeps no configuration manager between get
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManagerModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final DataManagerModule module;

  private final Provider<ConfigurationManagerImpl> configurationManagerImplProvider;

  private DataManagerModule_ProvideConfigurationManagerFactory(DataManagerModule module,
      Provider<ConfigurationManagerImpl> configurationManagerImplProvider) {
    this.module = module;
    this.configurationManagerImplProvider = configurationManagerImplProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Each call fetches the implementation anew from its provider, so that provider's own scope
    // decides reuse.
    return provideConfigurationManager(module, configurationManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideConfigurationManagerFactory create(
      DataManagerModule module,
      Provider<ConfigurationManagerImpl> configurationManagerImplProvider) {
    return new DataManagerModule_ProvideConfigurationManagerFactory(module, configurationManagerImplProvider);
  }

  public static ConfigurationManager provideConfigurationManager(DataManagerModule instance,
      ConfigurationManagerImpl configurationManagerImpl) {
    // Throws NullPointerException if the module method returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationManager(configurationManagerImpl));
  }
}
