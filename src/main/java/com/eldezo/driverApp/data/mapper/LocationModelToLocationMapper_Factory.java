/*
 * Supplies LocationModelToLocationMapper objects to Dagger. Their only dependency is a mapper for
 * on-demand integrations. create() stores its provider in a new factory, and get() resolves it and
 * hands the result to newInstance(), which constructs the mapper.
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
public final class LocationModelToLocationMapper_Factory implements Factory<LocationModelToLocationMapper> {
  private final Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsMapperProvider;

  @Override
  public LocationModelToLocationMapper get() {
    // The provider is consulted on every get(), so each returned mapper receives whatever instance
    // that provider yields at that moment.
    return newInstance(onDemandIntegrationsMapperProvider.get());
  }

  private LocationModelToLocationMapper_Factory(
      Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsMapperProvider) {
    this.onDemandIntegrationsMapperProvider = onDemandIntegrationsMapperProvider;
  }

  /**
   * Returns a new factory for each call; nothing here is shared or cached.
   */
  public static LocationModelToLocationMapper_Factory create(
      Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsMapperProvider) {
    return new LocationModelToLocationMapper_Factory(onDemandIntegrationsMapperProvider);
  }

  public static LocationModelToLocationMapper newInstance(
      OnDemandIntegrationsModelToOnDemandIntegrationsMapper onDemandIntegrationsMapper) {
    return new LocationModelToLocationMapper(onDemandIntegrationsMapper);
  }
}
