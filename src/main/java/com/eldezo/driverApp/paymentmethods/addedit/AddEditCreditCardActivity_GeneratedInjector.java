/*
 * Declares the Hilt entry point, installed in the activity component, that injects an
 * AddEditCreditCardActivity's fields. The activity's own inject step reaches it by casting its
 * component to this interface.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditCreditCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEditCreditCardActivity_GeneratedInjector {
  void injectAddEditCreditCardActivity(AddEditCreditCardActivity addEditCreditCardActivity);
}
