/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance, and
 * get delegates to the static provide, which always yields true.
 */
package com.eldezo.driverApp.checkout.stp.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class STPLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static STPLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return STPLoadingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on the first create call, so every caller shares one instance.
   */
  private static final class InstanceHolder {
    static final STPLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new STPLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
