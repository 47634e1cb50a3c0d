/*
 * Supplies the boxed true flag for VerifyEmailViewModel's key-set entry, with get and provide both
 * delegating to KeyModule.provide. The factory has no state, so create returns one shared
 * instance, which the holder class builds lazily on first access.
 */
package com.eldezo.driverApp.login.verifyemailaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
