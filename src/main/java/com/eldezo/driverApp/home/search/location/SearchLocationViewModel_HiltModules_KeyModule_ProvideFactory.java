/*
 * Factory that returns the constant true from KeyModule.provide, which marks
 * SearchLocationViewModel in Hilt's view model key set. create always returns one shared instance,
 * held by a nested holder class.
 */
package com.eldezo.driverApp.home.search.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, and the JVM makes class initialisation
     * thread-safe.
     */
    static final SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
