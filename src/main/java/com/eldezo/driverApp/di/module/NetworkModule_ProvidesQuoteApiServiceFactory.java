/*
 * Provides a QuoteApiService by letting the held NetworkModule build it from a Retrofit that is
 * resolved from a provider at request time. get() goes to provideInstance, which resolves Retrofit
 * and calls proxyProvidesQuoteApiService. That method is the only place a null result is caught,
 * and it is raised as a NullPointerException.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.QuoteApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesQuoteApiServiceFactory implements Factory<QuoteApiService> {
  private final NetworkModule module;

  /**
   * Kept unresolved so that Retrofit is fetched per request rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesQuoteApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static QuoteApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesQuoteApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesQuoteApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesQuoteApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers with a ready Retrofit can bypass the provider here; a null service still fails with
   * the quoted message.
   */
  public static QuoteApiService proxyProvidesQuoteApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesQuoteApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
