/*
 * Produces the Retrofit for street parking by passing an OkHttpClient to
 * NetworkModule.provideStreetParkingRetrofit. Like the other single-client Retrofit factories
 * here, it resolves its client provider and calls the module on each get(), leaving Singleton
 * reuse to whatever wraps it.
 */
package com.eldezo.driverApp.baseapp.di.module;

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
public final class NetworkModule_ProvideStreetParkingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    // The client is fetched first, so if its provider throws, the module method is never reached.
    return provideStreetParkingRetrofit(module, okHttpClientProvider.get());
  }

  private NetworkModule_ProvideStreetParkingRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideStreetParkingRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideStreetParkingRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideStreetParkingRetrofit(NetworkModule module,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.provideStreetParkingRetrofit(okHttpClient));
  }
}
