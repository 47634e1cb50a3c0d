/*
 * Wraps KeyModule's key-set entry as a Factory of Boolean that carries no state, so a single
 * shared instance is handed out.
 */
package com.eldezo.driverApp.profile.accountoverview.editname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Routes through provide, so the result is whatever KeyModule returns.
    return provide();
  }

  public static EditNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the same object every time instead of allocating.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when INSTANCE is first read, so the singleton is built lazily with thread-safe
   * class initialisation.
   */
  private static final class InstanceHolder {
    static final EditNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
