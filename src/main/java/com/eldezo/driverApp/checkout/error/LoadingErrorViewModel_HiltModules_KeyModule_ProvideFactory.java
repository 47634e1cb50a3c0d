/*
 * Dagger factory for KeyModule's key-set entry. Every get and provide call ends in
 * KeyModule.provide, which returns true. The factory holds no state, so create hands out one
 * shared instance.
 */
package com.eldezo.driverApp.checkout.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoadingErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadingErrorViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the instance until create first runs, and class
  // initialization runs that build only once, even if calls arrive concurrently.
  private static final class InstanceHolder {
    static final LoadingErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
