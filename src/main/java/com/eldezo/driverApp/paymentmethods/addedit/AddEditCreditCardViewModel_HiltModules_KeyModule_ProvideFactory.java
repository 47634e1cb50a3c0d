/*
 * Supplies the KeyModule key-set entry for AddEditCreditCardViewModel as a Dagger factory. Every
 * path ends in KeyModule.provide, which returns true.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddEditCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result, because Factory works with Boolean objects.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared stateless instance. The holder class defers creating it until create is
   * first called.
   */
  public static AddEditCreditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so the marker value is defined in one place only.
   */
  public static boolean provide() {
    return AddEditCreditCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddEditCreditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditCreditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
