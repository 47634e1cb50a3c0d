/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_ParkingPassActivity.inject() casts the
 * activity's component to this interface and calls injectParkingPassActivity to fill the
 * activity's injected fields.
 */
package com.eldezo.driverApp.parkingpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParkingPassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParkingPassActivity_GeneratedInjector {
  void injectParkingPassActivity(ParkingPassActivity parkingPassActivity);
}
