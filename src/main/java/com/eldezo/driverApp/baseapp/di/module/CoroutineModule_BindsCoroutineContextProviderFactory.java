/*
 * Supplies the CoroutineContextProvider binding straight from CoroutineModule, with no other
 * dependencies needed. get delegates to the static method, which calls the module and checks the
 * result for null.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.core.util.CoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton metadata only; every get reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_BindsCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final CoroutineModule module;

  private CoroutineModule_BindsCoroutineContextProviderFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return bindsCoroutineContextProvider(module);
  }

  public static CoroutineContextProvider bindsCoroutineContextProvider(CoroutineModule instance) {
    // A null from the module method raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindsCoroutineContextProvider());
  }

  public static CoroutineModule_BindsCoroutineContextProviderFactory create(CoroutineModule module) {
    return new CoroutineModule_BindsCoroutineContextProviderFactory(module);
  }
}
