/*
 * Hilt entry point installed in the fragment component, which implements this method to fill
 * ValidationScannerFragment's injected fields when the fragment is attached.
 */
package com.eldezo.driverApp.promo.validation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidationScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValidationScannerFragment_GeneratedInjector {
  void injectValidationScannerFragment(ValidationScannerFragment arg0);
}
