/*
 * Supplies OnDemandIntegrationToOnDemandIntegrationModelMapper instances to dependency injection
 * from two providers, one for StepToValidationStepModelMapper and one for StaticFeatureFlags. Each
 * get call resolves both providers in that order and hands the results to newInstance, which
 * forwards them to the mapper's constructor in the same order.
 */
package com.eldezo.driverApp.data.mapper;

import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDemandIntegrationToOnDemandIntegrationModelMapper_Factory implements
    Factory<OnDemandIntegrationToOnDemandIntegrationModelMapper> {
  /**
   * Resolved first in get, which matches the first parameter of the mapper's constructor.
   */
  private final Provider<StepToValidationStepModelMapper> stepToValidationStepMapperProvider;

  /**
   * The flags are handed to the mapper at construction, so each mapper instance keeps whichever
   * StaticFeatureFlags object the provider returned when that mapper was built.
   */
  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  @Override
  public OnDemandIntegrationToOnDemandIntegrationModelMapper get() {
    return newInstance(stepToValidationStepMapperProvider.get(), staticFeatureFlagsProvider.get());
  }

  private OnDemandIntegrationToOnDemandIntegrationModelMapper_Factory(
      Provider<StepToValidationStepModelMapper> stepToValidationStepMapperProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider) {
    this.stepToValidationStepMapperProvider = stepToValidationStepMapperProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
  }

  public static OnDemandIntegrationToOnDemandIntegrationModelMapper_Factory create(
      Provider<StepToValidationStepModelMapper> stepToValidationStepMapperProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider) {
    return new OnDemandIntegrationToOnDemandIntegrationModelMapper_Factory(stepToValidationStepMapperProvider, staticFeatureFlagsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the mapper without going
   * through providers.
   */
  public static OnDemandIntegrationToOnDemandIntegrationModelMapper newInstance(
      StepToValidationStepModelMapper stepToValidationStepMapper,
      StaticFeatureFlags staticFeatureFlags) {
    return new OnDemandIntegrationToOnDemandIntegrationModelMapper(stepToValidationStepMapper, staticFeatureFlags);
  }
}
