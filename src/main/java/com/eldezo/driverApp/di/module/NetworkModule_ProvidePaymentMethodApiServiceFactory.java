/*
 * Creates a PaymentMethodApiService from a Retrofit instance, which is obtained from a provider
 * only when get() runs, by calling the held NetworkModule. provideInstance resolves the Retrofit
 * and passes it to proxyProvidePaymentMethodApiService, which refuses a null result with a
 * NullPointerException.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.PaymentMethodApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentMethodApiServiceFactory implements Factory<PaymentMethodApiService> {
  private final NetworkModule module;

  /**
   * Because the provider is held rather than its value, a factory built through create or the
   * constructor defers all Retrofit work until the first get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentMethodApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PaymentMethodApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePaymentMethodApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentMethodApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentMethodApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This static method skips the provider step for callers that already hold a Retrofit; the null
   * check on the result still applies.
   */
  public static PaymentMethodApiService proxyProvidePaymentMethodApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePaymentMethodApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
