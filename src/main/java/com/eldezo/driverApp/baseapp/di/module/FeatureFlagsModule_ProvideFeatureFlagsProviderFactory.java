/*
 * Supplies the FeatureFlagsProvider binding by taking a FeatureFlagsProviderImpl from implProvider
 * and passing it to the module's provideFeatureFlagsProvider method. get() obtains the
 * implementation first, then delegates to the static provideFeatureFlagsProvider, which rejects a
 * null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.FeatureFlagsProviderImpl;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class FeatureFlagsModule_ProvideFeatureFlagsProviderFactory implements Factory<FeatureFlagsProvider> {
  private final FeatureFlagsModule module;

  // Resolved on each get() call, so creating this factory does not yet create the implementation.
  private final Provider<FeatureFlagsProviderImpl> implProvider;

  private FeatureFlagsModule_ProvideFeatureFlagsProviderFactory(FeatureFlagsModule module,
      Provider<FeatureFlagsProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FeatureFlagsProvider get() {
    return provideFeatureFlagsProvider(module, implProvider.get());
  }

  public static FeatureFlagsModule_ProvideFeatureFlagsProviderFactory create(FeatureFlagsModule module,
      Provider<FeatureFlagsProviderImpl> implProvider) {
    return new FeatureFlagsModule_ProvideFeatureFlagsProviderFactory(module, implProvider);
  }

  // Static, so a caller that already holds a resolved impl can skip the providers; a null from the
  // module method raises NullPointerException through checkNotNullFromProvides instead of being
  // injected.
  public static FeatureFlagsProvider provideFeatureFlagsProvider(FeatureFlagsModule instance,
      FeatureFlagsProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsProvider(impl));
  }
}
