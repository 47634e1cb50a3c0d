/*
 * Supplies a UserLocationManager by reading a UserLocationManagerImpl from its provider, passing
 * it to DataManagerModule.provideUserLocationManager and turning a null return into an exception.
 * The module and provider are fixed in the constructor, so a factory serves the same module for
 * its whole life.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.manager.impl.UserLocationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideUserLocationManagerFactory implements Factory<UserLocationManager> {
  private final DataManagerModule module;

  private final Provider<UserLocationManagerImpl> userLocationManagerImplProvider;

  public DataManagerModule_ProvideUserLocationManagerFactory(DataManagerModule module,
      Provider<UserLocationManagerImpl> userLocationManagerImplProvider) {
    this.module = module;
    this.userLocationManagerImplProvider = userLocationManagerImplProvider;
  }

  @Override
  public UserLocationManager get() {
    return provideInstance(module, userLocationManagerImplProvider);
  }

  public static UserLocationManager provideInstance(DataManagerModule module,
      Provider<UserLocationManagerImpl> userLocationManagerImplProvider) {
    // The implementation is fetched before the module method runs, so a failure while building it
    // surfaces here rather than inside the module.
    return proxyProvideUserLocationManager(module, userLocationManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideUserLocationManagerFactory create(DataManagerModule module,
      Provider<UserLocationManagerImpl> userLocationManagerImplProvider) {
    return new DataManagerModule_ProvideUserLocationManagerFactory(module, userLocationManagerImplProvider);
  }

  public static UserLocationManager proxyProvideUserLocationManager(DataManagerModule instance,
      UserLocationManagerImpl userLocationManagerImpl) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // provideUserLocationManager returns null. Any other value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideUserLocationManager(userLocationManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
