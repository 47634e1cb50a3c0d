/*
 * Supplies the KeyModule entry for FacilityListViewModel. Both get and the static provide delegate
 * to KeyModule.provide, so the value is always true. Because the factory holds no state, create
 * returns one shared instance.
 */
package com.eldezo.driverApp.venueevents.facilitylist;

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
public final class FacilityListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacilityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacilityListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first reads it, and the JVM's class
  // initialization makes that setup happen once, even across threads.
  private static final class InstanceHolder {
    static final FacilityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacilityListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
