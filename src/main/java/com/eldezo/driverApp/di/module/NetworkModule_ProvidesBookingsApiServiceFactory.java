/*
 * Yields a BookingsApiService that the held NetworkModule builds from a Retrofit taken from a
 * provider at request time. get() routes to provideInstance, which resolves Retrofit and then
 * calls proxyProvidesBookingsApiService. That method invokes the module and throws a
 * NullPointerException if the module returns null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.BookingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The factory keeps no result, so every get() resolves Retrofit again and asks the module for a
 * new service.
 */
public final class NetworkModule_ProvidesBookingsApiServiceFactory implements Factory<BookingsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesBookingsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BookingsApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesBookingsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesBookingsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesBookingsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This path is for callers that already have a Retrofit in hand; the null check on the result is
   * unchanged.
   */
  public static BookingsApiService proxyProvidesBookingsApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesBookingsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
