/*
 * Entry point installed in Hilt's FragmentComponent, so that component exposes
 * injectParkingPassFragment for filling a ParkingPassFragment's injected fields.
 */
package com.eldezo.driverApp.parkingpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParkingPassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParkingPassFragment_GeneratedInjector {
  void injectParkingPassFragment(ParkingPassFragment parkingPassFragment);
}
