/*
 * Dagger factory for VenueToVenueEntityMapper, built around one EventToEventEntityMapper. create()
 * returns a new factory holding the given provider, and each get() resolves that provider and
 * calls newInstance(), so repeated get() calls produce separate mappers.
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
public final class VenueToVenueEntityMapper_Factory implements Factory<VenueToVenueEntityMapper> {
  private final Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider;

  private VenueToVenueEntityMapper_Factory(
      Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider) {
    this.eventToEventEntityMapperProvider = eventToEventEntityMapperProvider;
  }

  @Override
  public VenueToVenueEntityMapper get() {
    // The dependency is fetched on every call; whether successive mappers share one
    // EventToEventEntityMapper depends on how the provider is bound.
    return newInstance(eventToEventEntityMapperProvider.get());
  }

  public static VenueToVenueEntityMapper_Factory create(
      Provider<EventToEventEntityMapper> eventToEventEntityMapperProvider) {
    return new VenueToVenueEntityMapper_Factory(eventToEventEntityMapperProvider);
  }

  public static VenueToVenueEntityMapper newInstance(
      EventToEventEntityMapper eventToEventEntityMapper) {
    return new VenueToVenueEntityMapper(eventToEventEntityMapper);
  }
}
