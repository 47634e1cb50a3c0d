/*
 * Supplies the key-set entry for BookingCheckoutViewModel. get and the static provide both return
 * KeyModule.provide, which is always true. Because the factory holds no state, create hands out
 * one shared instance.
 */
package com.eldezo.driverApp.checkout.checkout.booking;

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
    "cast"
})
public final class BookingCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE once, when create first loads this holder class.
  private static final class InstanceHolder {
    static final BookingCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
