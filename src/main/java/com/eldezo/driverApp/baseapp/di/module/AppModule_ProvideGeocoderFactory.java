/*
 * Builds a Geocoder for injection from the Application held by its provider, via
 * AppModule.provideGeocoder. It uses the same create, get and static provide steps as the other
 * factories, so the module method alone decides how the Geocoder is made.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so every get asks the module for a Geocoder
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private AppModule_ProvideGeocoderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, applicationProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideGeocoderFactory(module, applicationProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Application application) {
    // Null from the module method becomes a NullPointerException here rather than a null Geocoder.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(application));
  }
}
