/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MyParkingFragment instance has its dependencies injected.
 */
package com.eldezo.driverApp.home.parking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyParkingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyParkingFragment_GeneratedInjector {
  void injectMyParkingFragment(MyParkingFragment fragment);
}
