/*
 * Declares the entry point, installed in FragmentComponent, through which a PaymentMethodsFragment
 * receives its injected dependencies from the fragment component.
 */
package com.eldezo.driverApp.paymentmethods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
