/*
 * Supplies the Boolean key-set entry for SodStartSessionViewModel to Dagger. One shared, stateless
 * instance is created lazily by the holder class. get and the static provide both delegate to
 * KeyModule.provide, so every call returns true.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SodStartSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean to satisfy the Factory type.
    return provide();
  }

  public static SodStartSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, and class initialisation makes that
    // single creation thread-safe. Since the factory has no state, one instance can serve every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SodStartSessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SodStartSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SodStartSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
