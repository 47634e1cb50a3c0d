/*
 * Supplies the constant true for the KeyModule entry. create() returns one shared instance, and
 * get() delegates to KeyModule.provide().
 */
package com.eldezo.driverApp.login.emailaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call gets the same object, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE on first access, using class-loading rules for lazy,
   * thread-safe initialization.
   */
  private static final class InstanceHolder {
    static final EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
