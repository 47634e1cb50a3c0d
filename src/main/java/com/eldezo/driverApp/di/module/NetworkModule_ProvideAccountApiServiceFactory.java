/*
 * Produces an AccountApiService by passing a Retrofit instance, taken from a provider at request
 * time, to the held NetworkModule. get() routes through provideInstance, which resolves Retrofit
 * and calls proxyProvideAccountApiService, where a null service triggers a NullPointerException
 * carrying the quoted message.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.AccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final NetworkModule module;

  /**
   * This provider stays unresolved until get(), so building the factory does not create a
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AccountApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAccountApiService(module, retrofitProvider.get());
  }

  /**
   * This static entry point only wires the module and provider together and resolves nothing.
   */
  public static NetworkModule_ProvideAccountApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService proxyProvideAccountApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAccountApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
