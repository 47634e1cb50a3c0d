/*
 * Supplies an AnalyticsApiService from the analytics package by passing a Retrofit, resolved from
 * a provider on demand, to the held NetworkModule. The call chain is get(), then provideInstance,
 * which resolves Retrofit, then proxyProvidesAnalyticsApiService, which invokes the module and
 * throws a NullPointerException on a null result.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.analytics.api.AnalyticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAnalyticsApiServiceFactory implements Factory<AnalyticsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAnalyticsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * This is static so it can run without a factory instance, but it still resolves the Retrofit
   * provider each time it is called.
   */
  public static AnalyticsApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAnalyticsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAnalyticsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAnalyticsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Only the return value is checked; the module receives the Retrofit exactly as passed.
   */
  public static AnalyticsApiService proxyProvidesAnalyticsApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAnalyticsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
