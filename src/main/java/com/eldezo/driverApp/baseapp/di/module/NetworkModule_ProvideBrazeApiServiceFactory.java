/*
 * Turns a Retrofit instance into the BrazeApiService through NetworkModule.provideBrazeApiService,
 * with the Retrofit coming from a provider fixed at create time. Each get() resolves that provider
 * and calls the module again, so this class keeps no instance of its own.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.internalapi.api.BrazeApiService;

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
public final class NetworkModule_ProvideBrazeApiServiceFactory implements Factory<BrazeApiService> {
  private final NetworkModule module;

  /**
   * Several Retrofit bindings exist in this module, so which one arrives here depends on the
   * provider passed to create.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public BrazeApiService get() {
    return provideBrazeApiService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvideBrazeApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideBrazeApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBrazeApiServiceFactory(module, retrofitProvider);
  }

  public static BrazeApiService provideBrazeApiService(NetworkModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBrazeApiService(retrofit));
  }
}
