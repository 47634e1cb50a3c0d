/*
 * Creates StpIntegrationToStpIntegrationModelMapper objects configured with StaticFeatureFlags.
 * create() keeps a provider for the flags in a new factory, and each get() fetches the flags from
 * it and builds a new mapper through newInstance().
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
public final class StpIntegrationToStpIntegrationModelMapper_Factory implements Factory<StpIntegrationToStpIntegrationModelMapper> {
  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  /**
   * Private constructor leaves create() as the only way to obtain a factory; the provider is
   * stored as given, without a null check.
   */
  private StpIntegrationToStpIntegrationModelMapper_Factory(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider) {
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
  }

  @Override
  public StpIntegrationToStpIntegrationModelMapper get() {
    // Flags are requested on every get(), so the factory itself never caches them.
    return newInstance(staticFeatureFlagsProvider.get());
  }

  public static StpIntegrationToStpIntegrationModelMapper_Factory create(
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider) {
    return new StpIntegrationToStpIntegrationModelMapper_Factory(staticFeatureFlagsProvider);
  }

  public static StpIntegrationToStpIntegrationModelMapper newInstance(
      StaticFeatureFlags staticFeatureFlags) {
    return new StpIntegrationToStpIntegrationModelMapper(staticFeatureFlags);
  }
}
