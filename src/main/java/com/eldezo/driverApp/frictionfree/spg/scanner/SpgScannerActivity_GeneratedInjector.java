/*
 * Declares the entry point installed in Hilt's activity component, so Hilt_SpgScannerActivity can
 * cast that component to this interface and inject an SpgScannerActivity.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpgScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpgScannerActivity_GeneratedInjector {
  void injectSpgScannerActivity(SpgScannerActivity spgScannerActivity);
}
