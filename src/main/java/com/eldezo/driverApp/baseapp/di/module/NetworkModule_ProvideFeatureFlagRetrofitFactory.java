/*
 * Yields the Retrofit for feature flags by passing an OkHttpClient to
 * NetworkModule.provideFeatureFlagRetrofit. get() resolves the client provider and calls the
 * module each time, so this class does not apply the recorded Singleton scope itself.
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
public final class NetworkModule_ProvideFeatureFlagRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Set once in the constructor; which named client it is depends on what create receives.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideFeatureFlagRetrofit(module, okHttpClientProvider.get());
  }

  private NetworkModule_ProvideFeatureFlagRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideFeatureFlagRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFeatureFlagRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideFeatureFlagRetrofit(NetworkModule module,
      OkHttpClient okHttpClient) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagRetrofit(okHttpClient));
  }
}
