/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get delegates to provide, which
 * delegates to KeyModule.provide. create hands out one shared instance. The instance lives in a
 * nested holder class, so the JVM creates it on first access to the holder, thread-safely and
 * without locking.
 */
package com.eldezo.driverApp.promo.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidationScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidationScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidationScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built when create first touches this class, not
   * when the factory class loads.
   */
  private static final class InstanceHolder {
    static final ValidationScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
