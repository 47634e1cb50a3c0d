/*
 * Supplies the Boolean for the KeyModule key-set entry by delegating to KeyModule.provide, which
 * always returns true. create hands out one shared instance held in InstanceHolder, which the
 * class loader builds on first use.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword;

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
    "KotlinInternalInJava"
})
public final class RequestResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // No providers are needed, so every caller gets the same INSTANCE rather than a new factory.
  public static RequestResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RequestResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
