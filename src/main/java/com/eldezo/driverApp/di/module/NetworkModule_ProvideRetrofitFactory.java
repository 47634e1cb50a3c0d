/*
 * Creates the Retrofit object that the API service factories in this package request through
 * Provider<Retrofit>. It does this by feeding the held NetworkModule a ConfigurationManager and an
 * OkHttpClient, both resolved from providers. get() goes through provideInstance to
 * proxyProvideRetrofit, which rejects a null result with a NullPointerException. Each get() calls
 * the module again, so whether the service factories share one Retrofit depends on the providers
 * they are given.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The configuration manager is resolved on every get(), alongside the OkHttpClient.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, configurationManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Arguments resolve from left to right: the configuration manager first, then the
    // OkHttpClient, whose provider may in turn pull its own interceptor and configuration.
    return proxyProvideRetrofit(module, configurationManagerProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, configurationManagerProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      ConfigurationManager configurationManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(configurationManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
