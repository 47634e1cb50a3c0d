/*
 * Supplies OnDemandIntegrationsModelToOnDemandIntegrationsMapper instances to dependency injection
 * by combining four per-item mappers: a general on-demand integration mapper plus the Dalmedex
 * BLE, Sod and Stp integration mappers. create stores one provider for each, and get resolves all
 * four and passes them to newInstance, which calls the mapper's constructor. The factory keeps no
 * state beyond the four providers, which are fixed at construction.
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
public final class OnDemandIntegrationsModelToOnDemandIntegrationsMapper_Factory implements
    Factory<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> {
  /**
   * This is the mapper type that OnDemandIntegrationModelToOnDemandIntegrationMapper_Factory
   * produces, so it brings its own ValidationStepModelToStepMapper dependency.
   */
  private final Provider<OnDemandIntegrationModelToOnDemandIntegrationMapper> onDemandIntegrationMapperProvider;

  /**
   * The field and parameter names put dalmedexBle first while the type name puts Ble first.
   * Arguments are passed by position, so only the type matters.
   */
  private final Provider<BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper> dalmedexBleIntegrationMapperProvider;

  private final Provider<SodIntegrationModelToSodIntegrationMapper> sodIntegrationMapperProvider;

  private final Provider<StpIntegrationModelToStpIntegrationMapper> stpIntegrationMapperProvider;

  @Override
  public OnDemandIntegrationsModelToOnDemandIntegrationsMapper get() {
    // The providers are resolved left to right in declaration order, and each call yields a new
    // mapper even if the providers hand back shared dependencies.
    return newInstance(onDemandIntegrationMapperProvider.get(), dalmedexBleIntegrationMapperProvider.get(), sodIntegrationMapperProvider.get(), stpIntegrationMapperProvider.get());
  }

  /**
   * Private, so instances come only from create.
   */
  private OnDemandIntegrationsModelToOnDemandIntegrationsMapper_Factory(
      Provider<OnDemandIntegrationModelToOnDemandIntegrationMapper> onDemandIntegrationMapperProvider,
      Provider<BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper> dalmedexBleIntegrationMapperProvider,
      Provider<SodIntegrationModelToSodIntegrationMapper> sodIntegrationMapperProvider,
      Provider<StpIntegrationModelToStpIntegrationMapper> stpIntegrationMapperProvider) {
    this.onDemandIntegrationMapperProvider = onDemandIntegrationMapperProvider;
    this.dalmedexBleIntegrationMapperProvider = dalmedexBleIntegrationMapperProvider;
    this.sodIntegrationMapperProvider = sodIntegrationMapperProvider;
    this.stpIntegrationMapperProvider = stpIntegrationMapperProvider;
  }

  public static OnDemandIntegrationsModelToOnDemandIntegrationsMapper_Factory create(
      Provider<OnDemandIntegrationModelToOnDemandIntegrationMapper> onDemandIntegrationMapperProvider,
      Provider<BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper> dalmedexBleIntegrationMapperProvider,
      Provider<SodIntegrationModelToSodIntegrationMapper> sodIntegrationMapperProvider,
      Provider<StpIntegrationModelToStpIntegrationMapper> stpIntegrationMapperProvider) {
    return new OnDemandIntegrationsModelToOnDemandIntegrationsMapper_Factory(onDemandIntegrationMapperProvider, dalmedexBleIntegrationMapperProvider, sodIntegrationMapperProvider, stpIntegrationMapperProvider);
  }

  /**
   * Exposed statically so the mapper can be built directly from dependencies that are already
   * resolved, bypassing the providers.
   */
  public static OnDemandIntegrationsModelToOnDemandIntegrationsMapper newInstance(
      OnDemandIntegrationModelToOnDemandIntegrationMapper onDemandIntegrationMapper,
      BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper dalmedexBleIntegrationMapper,
      SodIntegrationModelToSodIntegrationMapper sodIntegrationMapper,
      StpIntegrationModelToStpIntegrationMapper stpIntegrationMapper) {
    return new OnDemandIntegrationsModelToOnDemandIntegrationsMapper(onDemandIntegrationMapper, dalmedexBleIntegrationMapper, sodIntegrationMapper, stpIntegrationMapper);
  }
}
