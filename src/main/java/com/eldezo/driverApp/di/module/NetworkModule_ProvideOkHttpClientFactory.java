/*
 * Builds the OkHttpClient by handing the held NetworkModule a HeaderInterceptor and a
 * ConfigurationManager, each resolved from its own provider when a client is requested. get()
 * calls provideInstance, which resolves both values and passes them to proxyProvideOkHttpClient; a
 * null client stops there with a NullPointerException. NetworkModule_ProvideRetrofitFactory asks
 * for an OkHttpClient provider, so a client from here can feed Retrofit and, through it, the API
 * service factories.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Both providers are held unresolved, and every get() resolves them again and calls the module
 * again.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, configurationManagerProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    // Java evaluates arguments from left to right, so the interceptor is resolved before the
    // configuration manager. If the first provider throws, the second is never asked.
    return proxyProvideOkHttpClient(module, headerInterceptorProvider.get(), configurationManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, configurationManagerProvider);
  }

  /**
   * Both dependencies are already resolved here. Only the module's return value is checked, not
   * the two arguments.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HeaderInterceptor headerInterceptor, ConfigurationManager configurationManager) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
