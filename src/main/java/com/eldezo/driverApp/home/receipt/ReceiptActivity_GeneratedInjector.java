/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ReceiptActivity instance has its dependencies injected.
 */
package com.eldezo.driverApp.home.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiptActivity_GeneratedInjector {
  void injectReceiptActivity(ReceiptActivity activity);
}
