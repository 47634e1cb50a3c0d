/*
 * Declares the entry point installed in Hilt's fragment component; casting that component to this
 * interface lets injectSpgScannerFragment fill in an SpgScannerFragment's injected fields.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpgScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpgScannerFragment_GeneratedInjector {
  void injectSpgScannerFragment(SpgScannerFragment spgScannerFragment);
}
