/*
 * Declares the fragment-level Hilt entry point through which a MapFragment instance is handed over
 * to have its injected fields filled.
 */
package com.eldezo.driverApp.home.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
