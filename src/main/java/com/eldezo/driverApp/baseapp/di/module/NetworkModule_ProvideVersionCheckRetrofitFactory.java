/*
 * Builds the Retrofit instance for version checks. It passes the OkHttpClient from its provider to
 * NetworkModule.provideVersionCheckRetrofit and rejects a null result.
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

/**
 * The singleton scope and the Named qualifier are only recorded as metadata. get() keeps nothing
 * and calls the module every time, so single-instance behaviour has to come from whatever wraps
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideVersionCheckRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    // The client is taken from its provider on each call, so no OkHttpClient is obtained until a
    // Retrofit is requested.
    return provideVersionCheckRetrofit(module, okHttpClientProvider.get());
  }

  private NetworkModule_ProvideVersionCheckRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // create only stores the two arguments; neither the module nor the provider is used until get().
  public static NetworkModule_ProvideVersionCheckRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideVersionCheckRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideVersionCheckRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionCheckRetrofit(okHttpClient));
  }
}
