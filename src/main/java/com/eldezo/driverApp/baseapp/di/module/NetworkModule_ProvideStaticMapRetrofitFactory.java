/*
 * Builds the Retrofit for static maps by giving an OkHttpClient to
 * NetworkModule.provideStaticMapRetrofit. The client comes from a provider fixed through create
 * and read again on every get(). Nothing is stored between calls despite the Singleton scope
 * recorded above.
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
public final class NetworkModule_ProvideStaticMapRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The provider passed to create decides which named client arrives here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideStaticMapRetrofit(module, okHttpClientProvider.get());
  }

  private NetworkModule_ProvideStaticMapRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideStaticMapRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideStaticMapRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideStaticMapRetrofit(NetworkModule module, OkHttpClient okHttpClient) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStaticMapRetrofit(okHttpClient));
  }
}
