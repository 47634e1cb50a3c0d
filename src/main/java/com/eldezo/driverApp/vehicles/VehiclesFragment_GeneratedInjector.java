package com.eldezo.driverApp.vehicles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so VehiclesFragment is injected from fragment-scoped
 * bindings.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VehiclesFragment.class
)
@GeneratedEntryPoint
public interface VehiclesFragment_GeneratedInjector {
  /**
   * Injects the non-hilt members into {@code com.eldezo.driverApp.vehicles.VehiclesFragment}.
   * <p>
   * This is an implementation detail of the @{@link dagger.hilt.android.AndroidEntryPoint} processor, and should not
   * be used outside of the generated code.
   */
  void injectVehiclesFragment(VehiclesFragment vehiclesFragment);
}
