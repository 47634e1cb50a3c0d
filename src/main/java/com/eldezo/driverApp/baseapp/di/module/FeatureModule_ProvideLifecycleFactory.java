/*
 * Derives a Lifecycle from a Fragment for injection: get() asks fragmentProvider for a Fragment
 * and hands it to the module's provideLifecycle, and the result must be non-null. @ScopeMetadata
 * records no scope, so each get() returns whatever the module yields for the fragment supplied at
 * that moment.
 */
package com.eldezo.driverApp.baseapp.di.module;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final FeatureModule module;

  private final Provider<Fragment> fragmentProvider;

  private FeatureModule_ProvideLifecycleFactory(FeatureModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // The fragment is fetched on every call rather than when the factory is created, so the
    // provider has to be able to supply a Fragment whenever get() runs.
    return provideLifecycle(module, fragmentProvider.get());
  }

  public static FeatureModule_ProvideLifecycleFactory create(FeatureModule module,
      Provider<Fragment> fragmentProvider) {
    return new FeatureModule_ProvideLifecycleFactory(module, fragmentProvider);
  }

  public static Lifecycle provideLifecycle(FeatureModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(fragment));
  }
}
