/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. Every create call returns one
 * shared factory, and each get call delegates to the module's static method and boxes the true
 * result it returns.
 */
package com.eldezo.driverApp.frictionfree.sod.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier ties this Boolean to Hilt's view-model key set, apart from any plain
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SodActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SodActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A static route to the module method for callers that do not need a factory object.
  public static boolean provide() {
    return SodActiveSessionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create call, so the shared factory is built then,
  // and only once.
  private static final class InstanceHolder {
    static final SodActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SodActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
