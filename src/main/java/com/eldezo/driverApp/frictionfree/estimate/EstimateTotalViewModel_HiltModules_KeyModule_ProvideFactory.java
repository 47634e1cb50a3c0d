/*
 * Supplies the constant true that marks EstimateTotalViewModel in the key set, obtained by calling
 * KeyModule.provide. The factory has no state, so create returns one shared instance, which is
 * built only when InstanceHolder is first used.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EstimateTotalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EstimateTotalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EstimateTotalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EstimateTotalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimateTotalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
