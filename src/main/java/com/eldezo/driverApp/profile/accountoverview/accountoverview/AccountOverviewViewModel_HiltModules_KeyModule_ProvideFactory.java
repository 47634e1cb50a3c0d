/*
 * Dagger factory for KeyModule.provide(), which yields the Boolean placed in the KeySet map for
 * AccountOverviewViewModel. It has no dependencies, so create() returns one shared instance held
 * in a nested holder class.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is built once, on
    // first use, under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
