/*
 * Declares the entry point that the activity-level component implements to fill the injected
 * members of the checkout activity.
 */
package com.eldezo.driverApp.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
