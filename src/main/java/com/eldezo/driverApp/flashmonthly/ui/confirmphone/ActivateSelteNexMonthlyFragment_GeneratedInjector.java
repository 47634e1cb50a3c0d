/*
 * Declares the Hilt entry point installed in FragmentComponent; that component implements this
 * method to fill the injectable fields of an ActivateSelteNexMonthlyFragment passed to it.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivateSelteNexMonthlyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateSelteNexMonthlyFragment_GeneratedInjector {
  /**
   * Injects the injectable members of {@link ActivateSelteNexMonthlyFragment}.
   */
  void injectActivateSelteNexMonthlyFragment(
      ActivateSelteNexMonthlyFragment activateSelteNexMonthlyFragment);
}
