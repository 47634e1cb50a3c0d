/*
 * Supplies AldabexManagerInitializer objects by taking one AldabexManager from the held provider
 * and passing it to the initializer's constructor. create() is the only way to build the factory
 * because its constructor is private. newInstance() lets a caller that already has a manager skip
 * the provider.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.AldabexManager;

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
public final class AldabexManagerInitializer_Factory implements Factory<AldabexManagerInitializer> {
  private final Provider<AldabexManager> aldabexManagerProvider;

  private AldabexManagerInitializer_Factory(Provider<AldabexManager> aldabexManagerProvider) {
    this.aldabexManagerProvider = aldabexManagerProvider;
  }

  @Override
  public AldabexManagerInitializer get() {
    // One AldabexManager is fetched per get(); whether it is shared depends on the provider's
    // scope.
    return newInstance(aldabexManagerProvider.get());
  }

  public static AldabexManagerInitializer_Factory create(
      Provider<AldabexManager> aldabexManagerProvider) {
    return new AldabexManagerInitializer_Factory(aldabexManagerProvider);
  }

  // Performs no injection beyond the constructor argument.
  public static AldabexManagerInitializer newInstance(AldabexManager aldabexManager) {
    return new AldabexManagerInitializer(aldabexManager);
  }
}
