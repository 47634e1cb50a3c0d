/*
 * Declares the Hilt entry point in ActivityComponent through which an
 * ActivateSelteNexMonthlyActivity has its fields filled; Hilt_ActivateSelteNexMonthlyActivity
 * casts its component to this interface and calls it.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateSelteNexMonthlyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivateSelteNexMonthlyActivity_GeneratedInjector {
  /**
   * Injects the injectable members of {@link ActivateSelteNexMonthlyActivity}.
   */
  void injectActivateSelteNexMonthlyActivity(
      ActivateSelteNexMonthlyActivity activateSelteNexMonthlyActivity);
}
