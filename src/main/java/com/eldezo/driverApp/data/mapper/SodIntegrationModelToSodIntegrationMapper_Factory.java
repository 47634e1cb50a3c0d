/*
 * Builds SodIntegrationModelToSodIntegrationMapper objects, each wrapping a
 * ValidationStepModelToStepMapper. create() captures a provider for that step mapper in a new
 * factory. get() asks the provider for a step mapper and hands it to newInstance(), which
 * constructs the integration mapper.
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
public final class SodIntegrationModelToSodIntegrationMapper_Factory implements Factory<SodIntegrationModelToSodIntegrationMapper> {
  private final Provider<ValidationStepModelToStepMapper> stepMapperProvider;

  private SodIntegrationModelToSodIntegrationMapper_Factory(
      Provider<ValidationStepModelToStepMapper> stepMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
  }

  @Override
  public SodIntegrationModelToSodIntegrationMapper get() {
    // The step mapper is requested on each get() and never cached in this factory, so every
    // returned mapper gets whatever the provider supplies at that moment.
    return newInstance(stepMapperProvider.get());
  }

  public static SodIntegrationModelToSodIntegrationMapper_Factory create(
      Provider<ValidationStepModelToStepMapper> stepMapperProvider) {
    return new SodIntegrationModelToSodIntegrationMapper_Factory(stepMapperProvider);
  }

  public static SodIntegrationModelToSodIntegrationMapper newInstance(
      ValidationStepModelToStepMapper stepMapper) {
    return new SodIntegrationModelToSodIntegrationMapper(stepMapper);
  }
}
