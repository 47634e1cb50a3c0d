/*
 * Hilt entry point in the fragment component: the component implements this interface, and calling
 * the method fills FeeListDialogFragment's injected fields from that component's bindings.
 */
package com.eldezo.driverApp.checkout.fees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeeListDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(
  value = FragmentComponent.class
)
public interface FeeListDialogFragment_GeneratedInjector {
  void injectFeeListDialogFragment(FeeListDialogFragment feeListDialogFragment);
}
