/*
 * Exposes a Geocoder binding as a Dagger Factory. get() resolves an Application from its provider
 * and hands it, with the stored AppModule, to provideGeocoder through proxyProvideGeocoder.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGeocoderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The Application is fetched from the provider on each call, not once at construction.
   */
  public static Geocoder provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideGeocoder(module, applicationProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideGeocoderFactory(module, applicationProvider);
  }

  /**
   * If provideGeocoder yields null, checkNotNull throws a NullPointerException with the stated
   * message instead of returning.
   */
  public static Geocoder proxyProvideGeocoder(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideGeocoder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
