/*
 * Declares the Hilt entry point, installed in the fragment component, that injects an
 * AddEditCreditCardFragment's fields. The fragment's component is cast to this interface to fill
 * the fragment's dependencies.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditCreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEditCreditCardFragment_GeneratedInjector {
  void injectAddEditCreditCardFragment(AddEditCreditCardFragment addEditCreditCardFragment);
}
