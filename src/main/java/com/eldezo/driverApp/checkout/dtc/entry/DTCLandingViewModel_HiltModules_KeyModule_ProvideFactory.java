/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get and the static provide both
 * delegate to it, so each returns true. create returns one shared instance.
 */
package com.eldezo.driverApp.checkout.dtc.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DTCLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DTCLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DTCLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that instance until create first touches it, with class
   * initialization keeping the setup thread-safe.
   */
  private static final class InstanceHolder {
    static final DTCLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DTCLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
