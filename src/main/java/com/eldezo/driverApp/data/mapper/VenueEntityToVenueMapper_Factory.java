/*
 * Dagger factory for VenueEntityToVenueMapper, whose one dependency is an
 * EventEntityToEventMapper. create() wraps the provider for that dependency in a new factory, and
 * every get() asks the provider again and passes the result to newInstance(), so each mapper built
 * is a new object.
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
public final class VenueEntityToVenueMapper_Factory implements Factory<VenueEntityToVenueMapper> {
  private final Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider;

  private VenueEntityToVenueMapper_Factory(
      Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider) {
    this.eventEntityToEventMapperProvider = eventEntityToEventMapperProvider;
  }

  @Override
  public VenueEntityToVenueMapper get() {
    // The provider is resolved here, not when the factory is built, so whether mappers share one
    // EventEntityToEventMapper depends on how that provider is bound.
    return newInstance(eventEntityToEventMapperProvider.get());
  }

  public static VenueEntityToVenueMapper_Factory create(
      Provider<EventEntityToEventMapper> eventEntityToEventMapperProvider) {
    return new VenueEntityToVenueMapper_Factory(eventEntityToEventMapperProvider);
  }

  public static VenueEntityToVenueMapper newInstance(
      EventEntityToEventMapper eventEntityToEventMapper) {
    return new VenueEntityToVenueMapper(eventEntityToEventMapper);
  }
}
