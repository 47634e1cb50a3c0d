/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so every get returns what that method
 * yields, which is true.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivateSelteNexMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateSelteNexMonthlyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateSelteNexMonthlyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder-class idiom, the single stateless instance is created when create first touches
   * the class, and the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final ActivateSelteNexMonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateSelteNexMonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
