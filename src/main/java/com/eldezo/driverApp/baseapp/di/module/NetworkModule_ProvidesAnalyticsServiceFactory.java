/*
 * Supplies the AnalyticsApiService. It passes the Retrofit from its provider to
 * NetworkModule.providesAnalyticsService and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope and the Named qualifier are metadata only. Each get() builds through the
 * module again, so reuse of one service instance depends on what wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesAnalyticsServiceFactory implements Factory<AnalyticsApiService> {
  private final NetworkModule module;

  // Which Retrofit arrives here is decided by the caller of create. It is fetched again on every
  // get().
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public AnalyticsApiService get() {
    return providesAnalyticsService(module, retrofitProvider.get());
  }

  private NetworkModule_ProvidesAnalyticsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // create stores its arguments and calls nothing, so building the factory costs no network setup.
  public static NetworkModule_ProvidesAnalyticsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static AnalyticsApiService providesAnalyticsService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsService(retrofit));
  }
}
