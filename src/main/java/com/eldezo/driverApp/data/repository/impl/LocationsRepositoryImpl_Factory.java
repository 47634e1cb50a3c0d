/*
 * Builds LocationsRepositoryImpl objects from a location service, a crash reporter and two mappers
 * that turn locations into different model types. create stores the four providers. get asks each
 * provider for a value and passes the values to newInstance. newInstance calls the constructor
 * directly, so the repository can also be built from plain arguments without providers.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.location.LocationsService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.mapper.LocationToDigitalTicketModelMapper;
import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper;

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
public final class LocationsRepositoryImpl_Factory implements Factory<LocationsRepositoryImpl> {
  private final Provider<LocationsService> locationsServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<LocationToLocationModelMapper> locationMapperProvider;

  // Passed as the fourth and final constructor argument in get, create and newInstance. Its
  // position must stay last to line up with the constructor.
  private final Provider<LocationToDigitalTicketModelMapper> locationToDigitalTicketModelMapperProvider;

  private LocationsRepositoryImpl_Factory(Provider<LocationsService> locationsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<LocationToDigitalTicketModelMapper> locationToDigitalTicketModelMapperProvider) {
    this.locationsServiceProvider = locationsServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.locationToDigitalTicketModelMapperProvider = locationToDigitalTicketModelMapperProvider;
  }

  @Override
  public LocationsRepositoryImpl get() {
    // Resolves the providers left to right in constructor order and returns a new repository each
    // time. The factory keeps no instance.
    return newInstance(locationsServiceProvider.get(), crashReporterProvider.get(), locationMapperProvider.get(), locationToDigitalTicketModelMapperProvider.get());
  }

  public static LocationsRepositoryImpl_Factory create(
      Provider<LocationsService> locationsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<LocationToDigitalTicketModelMapper> locationToDigitalTicketModelMapperProvider) {
    return new LocationsRepositoryImpl_Factory(locationsServiceProvider, crashReporterProvider, locationMapperProvider, locationToDigitalTicketModelMapperProvider);
  }

  // Passes its arguments straight to the constructor without checking them, so null inputs reach
  // LocationsRepositoryImpl unchanged.
  public static LocationsRepositoryImpl newInstance(LocationsService locationsService,
      CrashReporter crashReporter, LocationToLocationModelMapper locationMapper,
      LocationToDigitalTicketModelMapper locationToDigitalTicketModelMapper) {
    return new LocationsRepositoryImpl(locationsService, crashReporter, locationMapper, locationToDigitalTicketModelMapper);
  }
}
