/*
 * Dagger factory for VenueToVenueAndUpcomingEventsModelMapper, which takes a
 * VenueToVenueModelMapper and an EventToEventModelMapper. create() stores one provider for each,
 * get() resolves both on every call and hands them to newInstance(), and newInstance() calls the
 * constructor directly. newInstance() also works without providers when both mappers are already
 * at hand.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueToVenueAndUpcomingEventsModelMapper_Factory implements Factory<VenueToVenueAndUpcomingEventsModelMapper> {
  private final Provider<VenueToVenueModelMapper> venueMapperProvider;

  private final Provider<EventToEventModelMapper> eventMapperProvider;

  private VenueToVenueAndUpcomingEventsModelMapper_Factory(
      Provider<VenueToVenueModelMapper> venueMapperProvider,
      Provider<EventToEventModelMapper> eventMapperProvider) {
    this.venueMapperProvider = venueMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public VenueToVenueAndUpcomingEventsModelMapper get() {
    // Java evaluates arguments left to right, so the venue mapper provider is always asked before
    // the event mapper provider, and nothing is cached between calls.
    return newInstance(venueMapperProvider.get(), eventMapperProvider.get());
  }

  public static VenueToVenueAndUpcomingEventsModelMapper_Factory create(
      Provider<VenueToVenueModelMapper> venueMapperProvider,
      Provider<EventToEventModelMapper> eventMapperProvider) {
    return new VenueToVenueAndUpcomingEventsModelMapper_Factory(venueMapperProvider, eventMapperProvider);
  }

  public static VenueToVenueAndUpcomingEventsModelMapper newInstance(
      VenueToVenueModelMapper venueMapper, EventToEventModelMapper eventMapper) {
    return new VenueToVenueAndUpcomingEventsModelMapper(venueMapper, eventMapper);
  }
}
