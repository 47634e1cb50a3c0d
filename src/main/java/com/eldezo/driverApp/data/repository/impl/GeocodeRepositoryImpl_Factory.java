/*
 * Builds GeocodeRepositoryImpl objects from an Android Geocoder and a CrashReporter. The
 * constructor is private, so create is the only way to get a factory. get resolves both providers
 * on each call and delegates to newInstance, which invokes the constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import android.location.Geocoder;

import com.eldezo.driverApp.core.util.CrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private GeocodeRepositoryImpl_Factory(Provider<Geocoder> geocoderProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.geocoderProvider = geocoderProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    // Every call yields a new repository, together with whatever Geocoder and CrashReporter the
    // providers return at that moment. Any caching lives outside this class.
    return newInstance(geocoderProvider.get(), crashReporterProvider.get());
  }

  public static GeocodeRepositoryImpl_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new GeocodeRepositoryImpl_Factory(geocoderProvider, crashReporterProvider);
  }

  public static GeocodeRepositoryImpl newInstance(Geocoder geocoder, CrashReporter crashReporter) {
    return new GeocodeRepositoryImpl(geocoder, crashReporter);
  }
}
