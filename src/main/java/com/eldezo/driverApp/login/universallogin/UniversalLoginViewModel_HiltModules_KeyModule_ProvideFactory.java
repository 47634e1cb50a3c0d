/*
 * Supplies the boxed true flag for UniversalLoginViewModel's key-set entry, with get and provide
 * both delegating to KeyModule.provide. The factory holds no state, so create returns one shared
 * instance, which the holder class builds lazily on first access.
 */
package com.eldezo.driverApp.login.universallogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UniversalLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniversalLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UniversalLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UniversalLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversalLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
