/*
 * Factory that returns the constant true from KeyModule.provide, which marks SearchTimeViewModel
 * in Hilt's view model key set. create always returns one shared instance, held by a nested holder
 * class.
 */
package com.eldezo.driverApp.home.search.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchTimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, and the JVM makes class initialisation
     * thread-safe.
     */
    static final SearchTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
