/*
 * Builds LocationServiceStateUseCase objects for Dagger from a Context provider and a
 * LocationManager provider. create stores both. get resolves the Context first, then the
 * LocationManager, and passes them to newInstance, which calls the constructor. Each get call
 * returns a new use case.
 */
package com.eldezo.driverApp.core.data.usecase;

import android.content.Context;
import android.location.LocationManager;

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
public final class LocationServiceStateUseCase_Factory implements Factory<LocationServiceStateUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // The constructor is private, so outside this class create is the only way to obtain a factory.
  private LocationServiceStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationServiceStateUseCase get() {
    return newInstance(contextProvider.get(), locationManagerProvider.get());
  }

  public static LocationServiceStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationServiceStateUseCase_Factory(contextProvider, locationManagerProvider);
  }

  // Parameter order matches get: context first, then location manager.
  public static LocationServiceStateUseCase newInstance(Context context,
      LocationManager locationManager) {
    return new LocationServiceStateUseCase(context, locationManager);
  }
}
