/*
 * Supplies the Boolean key-set entry for ExtendCheckoutViewModel by delegating to
 * KeyModule.provide. The factory has no state, so create returns one shared instance held by a
 * nested class.
 */
package com.eldezo.driverApp.checkout.checkout.extend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExtendCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first call to create, and initializes it
   * once even when calls run concurrently.
   */
  private static final class InstanceHolder {
    static final ExtendCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
