/*
 * Supplies the key-set entry for the scanner view model, forwarding to the module's provider
 * method through one shared factory object.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, because the factory interface returns Boolean.
    return provide();
  }

  public static BaseScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one lazily created instance is reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the value stays defined in the module, which currently yields true.
    return BaseScannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BaseScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
