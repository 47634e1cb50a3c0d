/*
 * Supplies the Boolean key-set entry for DTCCheckoutViewModel by delegating to KeyModule.provide.
 * The factory has no state, so create returns one shared instance.
 */
package com.eldezo.driverApp.checkout.checkout.dtc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DTCCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DTCCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DTCCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first call to create, and initializes it
   * once even when calls run concurrently.
   */
  private static final class InstanceHolder {
    static final DTCCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DTCCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
