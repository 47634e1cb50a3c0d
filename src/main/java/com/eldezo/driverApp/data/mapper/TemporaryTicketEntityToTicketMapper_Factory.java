/*
 * Supplies TemporaryTicketEntityToTicketMapper objects to Dagger from a single
 * LocationEntityToLocationMapper provider. create stores the provider, and each get() asks it for
 * one mapper and builds a new TemporaryTicketEntityToTicketMapper around it via newInstance.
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
public final class TemporaryTicketEntityToTicketMapper_Factory implements Factory<TemporaryTicketEntityToTicketMapper> {
  private final Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider;

  private TemporaryTicketEntityToTicketMapper_Factory(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider) {
    this.locationEntityToLocationMapperProvider = locationEntityToLocationMapperProvider;
  }

  // The provider is queried on every call and never in create, so a null provider only fails here,
  // with a NullPointerException.
  @Override
  public TemporaryTicketEntityToTicketMapper get() {
    return newInstance(locationEntityToLocationMapperProvider.get());
  }

  public static TemporaryTicketEntityToTicketMapper_Factory create(
      Provider<LocationEntityToLocationMapper> locationEntityToLocationMapperProvider) {
    return new TemporaryTicketEntityToTicketMapper_Factory(locationEntityToLocationMapperProvider);
  }

  // Direct construction path for callers that already hold a location mapper.
  public static TemporaryTicketEntityToTicketMapper newInstance(
      LocationEntityToLocationMapper locationEntityToLocationMapper) {
    return new TemporaryTicketEntityToTicketMapper(locationEntityToLocationMapper);
  }
}
