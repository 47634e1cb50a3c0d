/*
 * Creates BrazeInitializer objects from a BrazeManager and a ConfigurationManager, both pulled
 * from providers fixed at create() time. The two values go straight into the constructor in that
 * order, and no fields are filled afterwards.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeInitializer_Factory implements Factory<BrazeInitializer> {
  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private BrazeInitializer_Factory(Provider<BrazeManager> brazeManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public BrazeInitializer get() {
    // Java evaluates arguments left to right, so the BrazeManager provider is queried before the
    // ConfigurationManager provider; if the first throws, the second is never asked.
    return newInstance(brazeManagerProvider.get(), configurationManagerProvider.get());
  }

  public static BrazeInitializer_Factory create(Provider<BrazeManager> brazeManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new BrazeInitializer_Factory(brazeManagerProvider, configurationManagerProvider);
  }

  // The argument order must match the BrazeInitializer constructor: manager first, configuration
  // second.
  public static BrazeInitializer newInstance(BrazeManager brazeManager,
      ConfigurationManager configurationManager) {
    return new BrazeInitializer(brazeManager, configurationManager);
  }
}
