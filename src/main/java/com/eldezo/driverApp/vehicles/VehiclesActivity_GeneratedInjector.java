package com.eldezo.driverApp.vehicles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so only activity-scoped components can inject
 * VehiclesActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VehiclesActivity.class
)
@GeneratedEntryPoint
public interface VehiclesActivity_GeneratedInjector {
  /**
   * Injects the non-hilt members into {@code com.eldezo.driverApp.vehicles.VehiclesActivity}.
   * <p>
   * This is an implementation detail of the @{@link dagger.hilt.android.AndroidEntryPoint} processor, and should not
   * be used outside of the generated code.
   */
  void injectVehiclesActivity(VehiclesActivity vehiclesActivity);
}
