/*
 * Builds the default OkHttpClient from a ConfigurationManager and a MaintenanceErrorInterceptor
 * via NetworkModule.provideDefaultOkHttpClient. It is the only OkHttpClient factory shown that
 * needs no other client as input. Its two providers are fixed through create and resolved on every
 * get(), with no caching here.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.network.interceptor.MaintenanceErrorInterceptor;
import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<MaintenanceErrorInterceptor> maintenanceErrorInterceptorProvider;

  /**
   * The ConfigurationManager is resolved before the interceptor, and both are fetched fresh from
   * their providers on each call.
   */
  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(module, configurationManagerProvider.get(), maintenanceErrorInterceptorProvider.get());
  }

  private NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<MaintenanceErrorInterceptor> maintenanceErrorInterceptorProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.maintenanceErrorInterceptorProvider = maintenanceErrorInterceptorProvider;
  }

  /**
   * This is the only way to build the factory, since the constructor is private; the providers are
   * stored as given.
   */
  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<MaintenanceErrorInterceptor> maintenanceErrorInterceptorProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, configurationManagerProvider, maintenanceErrorInterceptorProvider);
  }

  /**
   * Callable directly with ready instances; throws NullPointerException if the module returns
   * null.
   */
  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule module,
      ConfigurationManager configurationManager,
      MaintenanceErrorInterceptor maintenanceErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultOkHttpClient(configurationManager, maintenanceErrorInterceptor));
  }
}
