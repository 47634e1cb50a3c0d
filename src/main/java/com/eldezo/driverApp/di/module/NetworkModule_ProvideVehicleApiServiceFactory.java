/*
 * Returns a VehicleApiService that the held NetworkModule derives from a Retrofit, with the
 * Retrofit resolved from a provider at request time. get() passes control to provideInstance and
 * then to proxyProvideVehicleApiService, where a null from the module becomes a
 * NullPointerException carrying the quoted message.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.VehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This factory holds no service instance, so each get() rebuilds the service through the module.
 */
public final class NetworkModule_ProvideVehicleApiServiceFactory implements Factory<VehicleApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVehicleApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VehicleApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideVehicleApiService(module, retrofitProvider.get());
  }

  /**
   * create only stores its arguments, and nothing is resolved until get().
   */
  public static NetworkModule_ProvideVehicleApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static VehicleApiService proxyProvideVehicleApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVehicleApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
