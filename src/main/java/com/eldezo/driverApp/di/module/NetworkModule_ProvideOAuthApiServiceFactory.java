/*
 * Yields an OAuthApiService by giving the held NetworkModule a Retrofit that is resolved from a
 * provider on each request. Control runs from get() to provideInstance, which fetches Retrofit,
 * and then to proxyProvideOAuthApiService, which calls the module and fails with a
 * NullPointerException if it returns null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.OAuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOAuthApiServiceFactory implements Factory<OAuthApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOAuthApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OAuthApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * The static form lets a caller supply any module and provider pair without making a factory
   * instance, while still resolving Retrofit at call time.
   */
  public static OAuthApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideOAuthApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOAuthApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOAuthApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Only the returned service is null-checked; the Retrofit argument is passed to the module
   * exactly as received.
   */
  public static OAuthApiService proxyProvideOAuthApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOAuthApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
