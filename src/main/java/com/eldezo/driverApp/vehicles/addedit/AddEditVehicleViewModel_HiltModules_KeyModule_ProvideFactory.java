/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the result of the static provide,
 * which forwards to the module method and so always yields true.
 */
package com.eldezo.driverApp.vehicles.addedit;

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
public final class AddEditVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same instance held by InstanceHolder. The factory has no fields, so one
  // object can serve all callers. The nested holder class means the instance is built only when
  // create is first called.
  public static AddEditVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddEditVehicleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddEditVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddEditVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
