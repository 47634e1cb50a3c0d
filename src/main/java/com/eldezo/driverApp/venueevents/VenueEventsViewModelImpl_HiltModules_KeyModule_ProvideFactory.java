/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the result of the static provide,
 * which forwards to the module method and so always yields true.
 */
package com.eldezo.driverApp.venueevents;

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
public final class VenueEventsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // All callers share the one instance in InstanceHolder. The factory has no state, and the holder
  // class delays building the instance until create is first called.
  public static VenueEventsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VenueEventsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VenueEventsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new VenueEventsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
