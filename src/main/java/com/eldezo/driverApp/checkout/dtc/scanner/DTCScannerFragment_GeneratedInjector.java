/*
 * Hilt entry point in the fragment component: the component implements this interface, and calling
 * the method fills DTCScannerFragment's injected fields from that component's bindings.
 */
package com.eldezo.driverApp.checkout.dtc.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DTCScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(
  value = FragmentComponent.class
)
public interface DTCScannerFragment_GeneratedInjector {
  void injectDTCScannerFragment(DTCScannerFragment dTCScannerFragment);
}
