/*
 * Produces SodIntegrationToSodIntegrationModelMapper objects from three inputs:
 * StaticFeatureFlags, a StringToScanCodeFormatMapper and a StepToValidationStepModelMapper.
 * create() stores one provider for each in a new factory. get() draws a value from each provider
 * in the order flags, scan-code format mapper, step mapper, and passes them to newInstance(),
 * which calls the mapper's constructor in the same order. Nothing is looked up at create() time.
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
public final class SodIntegrationToSodIntegrationModelMapper_Factory implements Factory<SodIntegrationToSodIntegrationModelMapper> {
  /**
   * Fields are assigned once in the private constructor and never changed, so the factory's
   * dependency sources stay fixed.
   */
  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider;

  private final Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider;

  private SodIntegrationToSodIntegrationModelMapper_Factory(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider,
      Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider) {
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.scanCodeFormatMapperProvider = scanCodeFormatMapperProvider;
    this.validationStepModelMapperProvider = validationStepModelMapperProvider;
  }

  @Override
  public SodIntegrationToSodIntegrationModelMapper get() {
    // Each get() pulls new values from all three providers. A null provider fails here with a
    // NullPointerException rather than at create().
    return newInstance(staticFeatureFlagsProvider.get(), scanCodeFormatMapperProvider.get(), validationStepModelMapperProvider.get());
  }

  public static SodIntegrationToSodIntegrationModelMapper_Factory create(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider,
      Provider<StepToValidationStepModelMapper> validationStepModelMapperProvider) {
    return new SodIntegrationToSodIntegrationModelMapper_Factory(staticFeatureFlagsProvider, scanCodeFormatMapperProvider, validationStepModelMapperProvider);
  }

  public static SodIntegrationToSodIntegrationModelMapper newInstance(
      StaticFeatureFlags staticFeatureFlags, StringToScanCodeFormatMapper scanCodeFormatMapper,
      StepToValidationStepModelMapper validationStepModelMapper) {
    return new SodIntegrationToSodIntegrationModelMapper(staticFeatureFlags, scanCodeFormatMapper, validationStepModelMapper);
  }
}
