/*
 * Dagger factory for KeyModule's key-set entry. Its get delegates to provide, which returns the
 * module's constant true boxed as a Boolean. The factory has no state, so create always hands out
 * the one shared instance held in InstanceHolder. The JVM initializes that instance lazily and
 * thread-safely on first access.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OslActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OslActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OslActiveSessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OslActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OslActiveSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
