/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ReceiptFragment instance has its dependencies injected.
 */
package com.eldezo.driverApp.home.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiptFragment_GeneratedInjector {
  void injectReceiptFragment(ReceiptFragment fragment);
}
