/*
 * Builds OnDemandIntegrationModelToOnDemandIntegrationMapper instances for dependency injection,
 * holding one provider for the step mapper that the mapper needs. Callers get the factory through
 * create. Each get call then pulls a ValidationStepModelToStepMapper from that provider and passes
 * it to newInstance, which calls the mapper's constructor.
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
public final class OnDemandIntegrationModelToOnDemandIntegrationMapper_Factory implements
    Factory<OnDemandIntegrationModelToOnDemandIntegrationMapper> {
  /**
   * This is kept as a provider rather than a resolved mapper, so the dependency is requested again
   * on every get call instead of once when the factory is created.
   */
  private final Provider<ValidationStepModelToStepMapper> validationStepModelToStepMapperProvider;

  @Override
  public OnDemandIntegrationModelToOnDemandIntegrationMapper get() {
    return newInstance(validationStepModelToStepMapperProvider.get());
  }

  private OnDemandIntegrationModelToOnDemandIntegrationMapper_Factory(
      Provider<ValidationStepModelToStepMapper> validationStepModelToStepMapperProvider) {
    this.validationStepModelToStepMapperProvider = validationStepModelToStepMapperProvider;
  }

  public static OnDemandIntegrationModelToOnDemandIntegrationMapper_Factory create(
      Provider<ValidationStepModelToStepMapper> validationStepModelToStepMapperProvider) {
    return new OnDemandIntegrationModelToOnDemandIntegrationMapper_Factory(validationStepModelToStepMapperProvider);
  }

  public static OnDemandIntegrationModelToOnDemandIntegrationMapper newInstance(
      ValidationStepModelToStepMapper validationStepModelToStepMapper) {
    return new OnDemandIntegrationModelToOnDemandIntegrationMapper(validationStepModelToStepMapper);
  }
}
