/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * FailedPaymentFragment receives its injected fields; the component implements this single
 * injection method.
 */
package com.eldezo.driverApp.frictionfree.failed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FailedPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FailedPaymentFragment_GeneratedInjector {
  void injectFailedPaymentFragment(FailedPaymentFragment failedPaymentFragment);
}
