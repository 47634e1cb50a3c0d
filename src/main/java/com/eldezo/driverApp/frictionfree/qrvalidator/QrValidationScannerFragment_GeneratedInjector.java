/*
 * Lets Hilt's fragment component inject a QrValidationScannerFragment, because @InstallIn makes
 * FragmentComponent extend this interface.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrValidationScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrValidationScannerFragment_GeneratedInjector {
  void injectQrValidationScannerFragment(QrValidationScannerFragment qrValidationScannerFragment);
}
