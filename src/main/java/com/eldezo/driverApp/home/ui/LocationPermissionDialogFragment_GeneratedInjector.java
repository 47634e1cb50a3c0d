/*
 * Entry point installed in the fragment component; code holding that component casts it to this
 * type to inject a LocationPermissionDialogFragment's members.
 */
package com.eldezo.driverApp.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionDialogFragment_GeneratedInjector {
  void injectLocationPermissionDialogFragment(
      LocationPermissionDialogFragment locationPermissionDialogFragment);
}
