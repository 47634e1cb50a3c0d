/*
 * Supplies the Boolean marker for MyParkingViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory has no fields, so a single shared instance serves every request.
 */
package com.eldezo.driverApp.home.parking;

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
public final class MyParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance from InstanceHolder instead of allocating a new factory.
  public static MyParkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyParkingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder on its first access, so INSTANCE is created exactly once and
  // only when create is first called.
  private static final class InstanceHolder {
    static final MyParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyParkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
