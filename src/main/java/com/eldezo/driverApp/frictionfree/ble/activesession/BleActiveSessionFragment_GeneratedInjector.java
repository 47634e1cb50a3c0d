/*
 * Hilt entry point installed in the fragment component; the component implements it to set the
 * injected fields of a BleActiveSessionFragment.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BleActiveSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BleActiveSessionFragment_GeneratedInjector {
  void injectBleActiveSessionFragment(BleActiveSessionFragment bleActiveSessionFragment);
}
