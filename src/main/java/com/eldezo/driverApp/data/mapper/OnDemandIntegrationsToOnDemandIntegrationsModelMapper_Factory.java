/*
 * Supplies OnDemandIntegrationsToOnDemandIntegrationsModelMapper instances to dependency
 * injection. It holds one provider for each per-item mapper: the general on-demand integration
 * mapper and the Dalmedex BLE, Sod and Stp integration mappers. get resolves all four and passes
 * them through newInstance to the mapper's constructor, so every call produces a new mapper.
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
public final class OnDemandIntegrationsToOnDemandIntegrationsModelMapper_Factory implements
    Factory<OnDemandIntegrationsToOnDemandIntegrationsModelMapper> {
  /**
   * This is the mapper type that OnDemandIntegrationToOnDemandIntegrationModelMapper_Factory
   * builds, so it in turn depends on StepToValidationStepModelMapper and StaticFeatureFlags.
   */
  private final Provider<OnDemandIntegrationToOnDemandIntegrationModelMapper> onDemandIntegrationModelMapperProvider;

  /**
   * The four provider fields differ only in type. Their order here matches the parameter order of
   * create, the constructor and newInstance.
   */
  private final Provider<BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper> dalmedexBleIntegrationModelMapperProvider;

  private final Provider<SodIntegrationToSodIntegrationModelMapper> sodIntegrationModelMapperProvider;

  private final Provider<StpIntegrationToStpIntegrationModelMapper> stpIntegrationModelMapperProvider;

  @Override
  public OnDemandIntegrationsToOnDemandIntegrationsModelMapper get() {
    // The providers are read on every call and nothing is cached, so any scoping of the four
    // dependencies is decided by the providers passed to create.
    return newInstance(onDemandIntegrationModelMapperProvider.get(), dalmedexBleIntegrationModelMapperProvider.get(), sodIntegrationModelMapperProvider.get(), stpIntegrationModelMapperProvider.get());
  }

  /**
   * Private, so create is the only way in. Neither performs null checks on the providers, so a
   * null provider fails only later, at get.
   */
  private OnDemandIntegrationsToOnDemandIntegrationsModelMapper_Factory(
      Provider<OnDemandIntegrationToOnDemandIntegrationModelMapper> onDemandIntegrationModelMapperProvider,
      Provider<BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper> dalmedexBleIntegrationModelMapperProvider,
      Provider<SodIntegrationToSodIntegrationModelMapper> sodIntegrationModelMapperProvider,
      Provider<StpIntegrationToStpIntegrationModelMapper> stpIntegrationModelMapperProvider) {
    this.onDemandIntegrationModelMapperProvider = onDemandIntegrationModelMapperProvider;
    this.dalmedexBleIntegrationModelMapperProvider = dalmedexBleIntegrationModelMapperProvider;
    this.sodIntegrationModelMapperProvider = sodIntegrationModelMapperProvider;
    this.stpIntegrationModelMapperProvider = stpIntegrationModelMapperProvider;
  }

  public static OnDemandIntegrationsToOnDemandIntegrationsModelMapper_Factory create(
      Provider<OnDemandIntegrationToOnDemandIntegrationModelMapper> onDemandIntegrationModelMapperProvider,
      Provider<BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper> dalmedexBleIntegrationModelMapperProvider,
      Provider<SodIntegrationToSodIntegrationModelMapper> sodIntegrationModelMapperProvider,
      Provider<StpIntegrationToStpIntegrationModelMapper> stpIntegrationModelMapperProvider) {
    return new OnDemandIntegrationsToOnDemandIntegrationsModelMapper_Factory(onDemandIntegrationModelMapperProvider, dalmedexBleIntegrationModelMapperProvider, sodIntegrationModelMapperProvider, stpIntegrationModelMapperProvider);
  }

  /**
   * Static entry point for building the mapper from dependencies that are already resolved. get
   * uses it, and code that bypasses providers can call it too.
   */
  public static OnDemandIntegrationsToOnDemandIntegrationsModelMapper newInstance(
      OnDemandIntegrationToOnDemandIntegrationModelMapper onDemandIntegrationModelMapper,
      BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper dalmedexBleIntegrationModelMapper,
      SodIntegrationToSodIntegrationModelMapper sodIntegrationModelMapper,
      StpIntegrationToStpIntegrationModelMapper stpIntegrationModelMapper) {
    return new OnDemandIntegrationsToOnDemandIntegrationsModelMapper(onDemandIntegrationModelMapper, dalmedexBleIntegrationModelMapper, sodIntegrationModelMapper, stpIntegrationModelMapper);
  }
}
