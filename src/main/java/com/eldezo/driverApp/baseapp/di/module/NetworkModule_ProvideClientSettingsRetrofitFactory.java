/*
 * Produces the Retrofit for client settings by passing one OkHttpClient to
 * NetworkModule.provideClientSettingsRetrofit. The client provider is set once through create.
 * Each get() fetches a client and calls the module anew, so any Singleton reuse has to come from
 * outside this class.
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
public final class NetworkModule_ProvideClientSettingsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The provider handed to create decides which of the module's OkHttpClient bindings this is.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideClientSettingsRetrofit(module, okHttpClientProvider.get());
  }

  private NetworkModule_ProvideClientSettingsRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideClientSettingsRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideClientSettingsRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideClientSettingsRetrofit(NetworkModule module,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideClientSettingsRetrofit(okHttpClient));
  }
}
