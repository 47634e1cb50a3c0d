/*
 * Binds VehiclesRepository through RepositoryModule: get() fetches a VehiclesRepositoryImpl from
 * repositoryProvider, passes it to provideVehicleRepository and returns the non-null result.
 * Control runs get() → provideInstance → proxyProvideVehicleRepository, so the two static methods
 * can also be called directly with a module and a provider.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.repository.impl.VehiclesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVehicleRepositoryFactory implements Factory<VehiclesRepository> {
  private final RepositoryModule module;

  /**
   * Each get() calls this provider again, so the provider, not this class, decides whether the
   * implementation is fresh or shared.
   */
  private final Provider<VehiclesRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideVehicleRepositoryFactory(RepositoryModule module,
      Provider<VehiclesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehiclesRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static VehiclesRepository provideInstance(RepositoryModule module,
      Provider<VehiclesRepositoryImpl> repositoryProvider) {
    return proxyProvideVehicleRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVehicleRepositoryFactory create(RepositoryModule module,
      Provider<VehiclesRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideVehicleRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static VehiclesRepository proxyProvideVehicleRepository(RepositoryModule instance,
      VehiclesRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideVehicleRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
