/*
 * Hands out an AbTestApiService by resolving a Retrofit from a provider and giving it to the held
 * NetworkModule's providesAbTestApiService method. get() delegates to provideInstance, which
 * delegates to proxyProvidesAbTestApiService, the one place where the result is null-checked.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.AbTestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAbTestApiServiceFactory implements Factory<AbTestApiService> {
  private final NetworkModule module;

  /**
   * The provider is resolved afresh on each get(), never when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAbTestApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbTestApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AbTestApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAbTestApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAbTestApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAbTestApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module throws a NullPointerException with the quoted message, so
   * callers never receive a null service.
   */
  public static AbTestApiService proxyProvidesAbTestApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAbTestApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
