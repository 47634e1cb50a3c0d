/*
 * Supplies the Retrofit used for Braze calls by passing an OkHttpClient and a
 * BrazeHeaderInterceptor to NetworkModule.provideBrazeRetrofit. Both inputs come from providers
 * fixed at create time, and both are fetched again on every get().
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.network.interceptor.BrazeHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBrazeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BrazeHeaderInterceptor> brazeHeaderInterceptorProvider;

  /**
   * The client is resolved before the interceptor because Java evaluates arguments left to right;
   * nothing is kept between calls.
   */
  @Override
  public Retrofit get() {
    return provideBrazeRetrofit(module, okHttpClientProvider.get(), brazeHeaderInterceptorProvider.get());
  }

  private NetworkModule_ProvideBrazeRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BrazeHeaderInterceptor> brazeHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.brazeHeaderInterceptorProvider = brazeHeaderInterceptorProvider;
  }

  public static NetworkModule_ProvideBrazeRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BrazeHeaderInterceptor> brazeHeaderInterceptorProvider) {
    return new NetworkModule_ProvideBrazeRetrofitFactory(module, okHttpClientProvider, brazeHeaderInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold both instances; checkNotNullFromProvides rejects a
   * null module result with NullPointerException.
   */
  public static Retrofit provideBrazeRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      BrazeHeaderInterceptor brazeHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideBrazeRetrofit(okHttpClient, brazeHeaderInterceptor));
  }
}
