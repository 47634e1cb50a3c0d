/*
 * Adapts KeyModule's key-set entry to a Factory of Boolean that holds no state, so one shared
 * instance serves every caller.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates through provide, so the value always comes from KeyModule.
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder only on first access to INSTANCE, so the singleton is created
   * lazily and its initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
