/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory<Boolean>. It delegates to
 * KeyModule.provide(), which always returns true.
 */
package com.eldezo.driverApp.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoCodeOrValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCodeOrValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use; sharing works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoCodeOrValidationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PromoCodeOrValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeOrValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
