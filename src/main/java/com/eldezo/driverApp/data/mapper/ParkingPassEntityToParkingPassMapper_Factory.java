/*
 * Builds ParkingPassEntityToParkingPassMapper instances for dependency injection from a
 * VenueEntityToVenueMapper provider and an EventEntityToEventMapper provider. create stores both
 * providers. Each get call resolves them, venue first, and passes them to newInstance, which calls
 * the mapper's constructor in that order.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParkingPassEntityToParkingPassMapper_Factory implements Factory<ParkingPassEntityToParkingPassMapper> {
  private final Provider<VenueEntityToVenueMapper> venueEntityToVenueMapperProvider;

  private final Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider;

  @Override
  public ParkingPassEntityToParkingPassMapper get() {
    // Returns a fresh mapper per call. Whether the venue and event mappers inside it are shared
    // depends on the providers given to create.
    return newInstance(venueEntityToVenueMapperProvider.get(), eventEntityToEventMapperProvider.get());
  }

  private ParkingPassEntityToParkingPassMapper_Factory(
      Provider<VenueEntityToVenueMapper> venueEntityToVenueMapperProvider,
      Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider) {
    this.venueEntityToVenueMapperProvider = venueEntityToVenueMapperProvider;
    this.eventEntityToEventMapperProvider = eventEntityToEventMapperProvider;
  }

  public static ParkingPassEntityToParkingPassMapper_Factory create(
      Provider<VenueEntityToVenueMapper> venueEntityToVenueMapperProvider,
      Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider) {
    return new ParkingPassEntityToParkingPassMapper_Factory(venueEntityToVenueMapperProvider, eventEntityToEventMapperProvider);
  }

  /**
   * Static path for callers that already hold both sub-mappers. The argument order, venue then
   * event, must match the constructor.
   */
  public static ParkingPassEntityToParkingPassMapper newInstance(
      VenueEntityToVenueMapper venueEntityToVenueMapper,
      EventEntityToEventMapper eventEntityToEventMapper) {
    return new ParkingPassEntityToParkingPassMapper(venueEntityToVenueMapper, eventEntityToEventMapper);
  }
}
