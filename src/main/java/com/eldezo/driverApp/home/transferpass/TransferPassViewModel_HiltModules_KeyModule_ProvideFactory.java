/*
 * Factory for KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, so each returns true, and create hands out one shared instance.
 */
package com.eldezo.driverApp.home.transferpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferPassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first touches it, and class
   * initialization makes that build happen once.
   */
  private static final class InstanceHolder {
    static final TransferPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
