/*
 * Dagger factory for KeyModule's key-set entry: get() and provide() both defer to
 * KeyModule.provide(), which returns true, and create() hands out one shared instance because the
 * factory keeps no state.
 */
package com.eldezo.driverApp.parkingpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ParkingPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParkingPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParkingPassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first use of create(), through class loading of this holder.
   */
  private static final class InstanceHolder {
    static final ParkingPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParkingPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
