/*
 * Supplies the VersionCheckApiService. It passes the Retrofit from its provider to
 * NetworkModule.providesVersionCheckService and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.internalapi.api.VersionCheckApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope and the Named qualifier are metadata only. get() calls the module every
 * time, so keeping a single instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesVersionCheckServiceFactory implements Factory<VersionCheckApiService> {
  private final NetworkModule module;

  // The caller of create decides which Retrofit this provider yields. It is requested again on
  // every get().
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public VersionCheckApiService get() {
    return providesVersionCheckService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvidesVersionCheckServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // create only stores its arguments; no Retrofit is fetched and no module method runs until
  // get().
  public static NetworkModule_ProvidesVersionCheckServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesVersionCheckServiceFactory(module, retrofitProvider);
  }

  public static VersionCheckApiService providesVersionCheckService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionCheckService(retrofit));
  }
}
