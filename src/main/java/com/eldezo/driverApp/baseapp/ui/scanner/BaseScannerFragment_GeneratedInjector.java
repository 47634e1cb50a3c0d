/*
 * Declares the entry point that the fragment-level component implements to fill the injected
 * members of a scanner fragment whose view model is typed as the scanner contract.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseScannerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseScannerFragment_GeneratedInjector {
  void injectBaseScannerFragment(BaseScannerFragment<BaseScannerViewModelContract> baseScannerFragment);
}
