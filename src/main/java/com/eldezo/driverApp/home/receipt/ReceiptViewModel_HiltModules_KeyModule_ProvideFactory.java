/*
 * Supplies the Boolean marker for ReceiptViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory has no fields, so one shared instance serves every request.
 */
package com.eldezo.driverApp.home.receipt;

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
public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance from InstanceHolder rather than allocating a new factory.
  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder on its first access, so INSTANCE is created exactly once, on
  // the first call to create.
  private static final class InstanceHolder {
    static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
