/*
 * Hilt entry point installed in the fragment component; the component implements it to set the
 * injected fields of a BleStartSessionFragment.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BleStartSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BleStartSessionFragment_GeneratedInjector {
  void injectBleStartSessionFragment(BleStartSessionFragment bleStartSessionFragment);
}
