/*
 * Dagger factory for KeyModule's boolean key-set entry. Both get() and the static provide()
 * delegate to KeyModule.provide, which always returns true.
 */
package com.eldezo.driverApp.frictionfree.failed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FailedPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FailedPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. It lives in a nested holder class, so it is created
    // lazily on first use, and class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FailedPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FailedPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FailedPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
