/*
 * Builds SimulatedMaintenanceInterceptor objects around a ConfigurationManager. The factory holds
 * only a Provider for the manager; get resolves it and hands the result to newInstance, which is
 * also open for direct use. No scope is declared, so each get returns a separate interceptor,
 * though these share a manager if the provider returns the same one.
 */
package com.eldezo.driverApp.baseapp.network.interceptor;

import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimulatedMaintenanceInterceptor_Factory implements Factory<SimulatedMaintenanceInterceptor> {
  // The manager is resolved at each get, not at construction, so it can be created after this
  // factory.
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private SimulatedMaintenanceInterceptor_Factory(
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SimulatedMaintenanceInterceptor get() {
    return newInstance(configurationManagerProvider.get());
  }

  public static SimulatedMaintenanceInterceptor_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SimulatedMaintenanceInterceptor_Factory(configurationManagerProvider);
  }

  public static SimulatedMaintenanceInterceptor newInstance(
      ConfigurationManager configurationManager) {
    return new SimulatedMaintenanceInterceptor(configurationManager);
  }
}
