/*
 * Returns a PricingApiService made by the held NetworkModule from a Retrofit that is resolved
 * through a provider on each request. Control passes from get() to provideInstance and then to
 * proxyProvidesPricingApiService, which calls the module and throws a NullPointerException with
 * the quoted message if it gets null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.PricingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPricingApiServiceFactory implements Factory<PricingApiService> {
  private final NetworkModule module;

  /**
   * The provider is resolved again on every get(), and this factory stores no service of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPricingApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricingApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PricingApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesPricingApiService(module, retrofitProvider.get());
  }

  /**
   * create wires the module and provider without resolving either.
   */
  public static NetworkModule_ProvidesPricingApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPricingApiServiceFactory(module, retrofitProvider);
  }

  public static PricingApiService proxyProvidesPricingApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesPricingApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
