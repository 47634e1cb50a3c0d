/*
 * Turns a Retrofit into the StaticMapApiService via NetworkModule.provideStaticMapApiService. The
 * Retrofit it expects matches what the static map Retrofit factory produces, though create accepts
 * any Retrofit provider. get() resolves the provider and calls the module each time.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.internalapi.api.StaticMapApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideStaticMapApiServiceFactory implements Factory<StaticMapApiService> {
  private final NetworkModule module;

  /**
   * Fetched anew on each get(), so reuse of the instance is up to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public StaticMapApiService get() {
    return provideStaticMapApiService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvideStaticMapApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStaticMapApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStaticMapApiServiceFactory(module, retrofitProvider);
  }

  public static StaticMapApiService provideStaticMapApiService(NetworkModule module,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideStaticMapApiService(retrofit));
  }
}
