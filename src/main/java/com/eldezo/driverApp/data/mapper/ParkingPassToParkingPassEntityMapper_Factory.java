/*
 * Builds ParkingPassToParkingPassEntityMapper instances for dependency injection, pairing a
 * VenueToVenueEntityMapper provider with an EventToEventEntityMapper provider. The factory does
 * not change after create. Each get call asks both providers for a mapper and passes them, venue
 * before event, through newInstance into the mapper's constructor.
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
public final class ParkingPassToParkingPassEntityMapper_Factory implements
    Factory<ParkingPassToParkingPassEntityMapper> {
  /**
   * Resolved first in get, which matches the constructor's first parameter.
   */
  private final Provider<VenueToVenueEntityMapper> venueToVenueEntityMapperProvider;

  private final Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider;

  @Override
  public ParkingPassToParkingPassEntityMapper get() {
    // Nothing is cached between calls, so two get calls return two distinct mappers.
    return newInstance(venueToVenueEntityMapperProvider.get(), eventToEventEntityMapperProvider.get());
  }

  private ParkingPassToParkingPassEntityMapper_Factory(
      Provider<VenueToVenueEntityMapper> venueToVenueEntityMapperProvider,
      Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider) {
    this.venueToVenueEntityMapperProvider = venueToVenueEntityMapperProvider;
    this.eventToEventEntityMapperProvider = eventToEventEntityMapperProvider;
  }

  public static ParkingPassToParkingPassEntityMapper_Factory create(
      Provider<VenueToVenueEntityMapper> venueToVenueEntityMapperProvider,
      Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider) {
    return new ParkingPassToParkingPassEntityMapper_Factory(venueToVenueEntityMapperProvider, eventToEventEntityMapperProvider);
  }

  /**
   * Lets code that already holds both sub-mappers build the mapper without providers.
   */
  public static ParkingPassToParkingPassEntityMapper newInstance(
      VenueToVenueEntityMapper venueToVenueEntityMapper,
      EventToEventEntityMapper eventToEventEntityMapper) {
    return new ParkingPassToParkingPassEntityMapper(venueToVenueEntityMapper, eventToEventEntityMapper);
  }
}
