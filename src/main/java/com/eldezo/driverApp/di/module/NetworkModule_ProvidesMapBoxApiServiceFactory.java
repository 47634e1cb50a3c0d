/*
 * Builds a MapBoxApiService through the held NetworkModule from a Retrofit that a provider
 * resolves only when the service is requested. get() calls provideInstance, which resolves
 * Retrofit and calls proxyProvidesMapBoxApiService, and that method rejects a null result with a
 * NullPointerException.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.MapBoxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesMapBoxApiServiceFactory implements Factory<MapBoxApiService> {
  private final NetworkModule module;

  /**
   * Because the provider is held unresolved, creating this factory does no network setup.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesMapBoxApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapBoxApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MapBoxApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMapBoxApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesMapBoxApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesMapBoxApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Only the returned service is checked for null; the Retrofit argument reaches the module
   * unchecked.
   */
  public static MapBoxApiService proxyProvidesMapBoxApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMapBoxApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
