/*
 * Exposes the StaticFeatureFlags returned by the module's no-argument provideStaticFeatureFlags
 * method as a Factory. The factory keeps only the module and caches nothing. Every get() calls the
 * module again, so the singleton scope recorded in @ScopeMetadata has to be enforced by whatever
 * wraps this factory.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagsModule_ProvideStaticFeatureFlagsFactory implements Factory<StaticFeatureFlags> {
  private final FeatureFlagsModule module;

  private FeatureFlagsModule_ProvideStaticFeatureFlagsFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public StaticFeatureFlags get() {
    return provideStaticFeatureFlags(module);
  }

  public static FeatureFlagsModule_ProvideStaticFeatureFlagsFactory create(FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvideStaticFeatureFlagsFactory(module);
  }

  // A null return from the module fails here with NullPointerException.
  public static StaticFeatureFlags provideStaticFeatureFlags(FeatureFlagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticFeatureFlags());
  }
}
