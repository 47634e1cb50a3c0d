/*
 * Supplies the FeatureFlagApiService. It passes the Retrofit from its provider to
 * NetworkModule.providesFeatureFlagService and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.internalapi.api.FeatureFlagApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope and the Named qualifier are recorded as metadata only. Each get() goes back
 * to the module, so keeping one instance depends on what wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesFeatureFlagServiceFactory implements Factory<FeatureFlagApiService> {
  private final NetworkModule module;

  // The caller of create decides which Retrofit this provider yields. It is asked again on every
  // get().
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public FeatureFlagApiService get() {
    return providesFeatureFlagService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvidesFeatureFlagServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // create only stores the module and the provider; nothing runs until get().
  public static NetworkModule_ProvidesFeatureFlagServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFeatureFlagServiceFactory(module, retrofitProvider);
  }

  public static FeatureFlagApiService providesFeatureFlagService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagService(retrofit));
  }
}
