/*
 * Produces an AutoCompleteApiService by resolving a Retrofit from a provider when asked and
 * letting the held NetworkModule build the service from it. get() calls provideInstance, which
 * resolves Retrofit and forwards it to proxyProvidesAutoCompleteApiService, where a null service
 * causes a NullPointerException with the quoted message.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.AutoCompleteApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAutoCompleteApiServiceFactory implements Factory<AutoCompleteApiService> {
  private final NetworkModule module;

  /**
   * Holding the provider instead of a Retrofit defers building the client stack until a service is
   * actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAutoCompleteApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoCompleteApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AutoCompleteApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAutoCompleteApiService(module, retrofitProvider.get());
  }

  /**
   * create stores the module and provider and nothing more.
   */
  public static NetworkModule_ProvidesAutoCompleteApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAutoCompleteApiServiceFactory(module, retrofitProvider);
  }

  public static AutoCompleteApiService proxyProvidesAutoCompleteApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAutoCompleteApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
