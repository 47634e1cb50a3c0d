/*
 * Supplies the ClientSettingsApiService. It passes the Retrofit from its provider to
 * NetworkModule.providesClientSettingsService and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.internalapi.api.ClientSettingsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope and the Named qualifier appear only as metadata. get() itself calls the
 * module every time, so single-instance reuse must be supplied by whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesClientSettingsServiceFactory implements Factory<ClientSettingsApiService> {
  private final NetworkModule module;

  // The Retrofit used is whichever one the caller of create bound to this provider. It is
  // requested again on each get().
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public ClientSettingsApiService get() {
    return providesClientSettingsService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvidesClientSettingsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // create stores its arguments; no Retrofit is requested and no module method runs until get().
  public static NetworkModule_ProvidesClientSettingsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesClientSettingsServiceFactory(module, retrofitProvider);
  }

  public static ClientSettingsApiService providesClientSettingsService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesClientSettingsService(retrofit));
  }
}
