/*
 * Creates BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper objects from a
 * StaticFeatureFlags instance and a StepToValidationStepModelMapper. create() stores one provider
 * for each input, and get() resolves both at call time and passes them to newInstance. newInstance
 * can also be called directly with objects already in hand.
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
public final class BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper_Factory implements Factory<BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper> {
  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider;

  @Override
  public BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper get() {
    // Java evaluates arguments left to right, so the feature-flags provider is asked before the
    // step-model mapper provider; if the first throws, the second is never queried.
    return newInstance(staticFeatureFlagsProvider.get(), validationStepModelMapperProvider.get());
  }

  private BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper_Factory(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider) {
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.validationStepModelMapperProvider = validationStepModelMapperProvider;
  }

  public static BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper_Factory create(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider) {
    return new BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper_Factory(staticFeatureFlagsProvider, validationStepModelMapperProvider);
  }

  /**
   * Argument order matches the mapper's constructor: flags first, then the step mapper.
   */
  public static BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper newInstance(
      StaticFeatureFlags staticFeatureFlags, StepToValidationStepModelMapper validationStepModelMapper) {
    return new BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper(staticFeatureFlags, validationStepModelMapper);
  }
}
