/*
 * Creates BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper objects, each given a
 * ValidationStepModelToStepMapper drawn from a provider at the moment get() is called. The
 * provider is fixed when create() builds the factory, so one factory can hand out many mappers
 * whose step mappers depend on what that provider returns.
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
public final class BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper_Factory implements Factory<BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper> {
  private final Provider<ValidationStepModelToStepMapper> stepMapperProvider;

  @Override
  public BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper get() {
    // Queries the provider on every call, not once when the factory is built.
    return newInstance(stepMapperProvider.get());
  }

  private BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper_Factory(
      Provider<ValidationStepModelToStepMapper> stepMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
  }

  public static BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper_Factory create(
      Provider<ValidationStepModelToStepMapper> stepMapperProvider) {
    return new BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper_Factory(stepMapperProvider);
  }

  public static BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper newInstance(
      ValidationStepModelToStepMapper stepMapper) {
    return new BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper(stepMapper);
  }
}
