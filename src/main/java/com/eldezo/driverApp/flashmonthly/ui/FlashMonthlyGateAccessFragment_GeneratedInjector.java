/*
 * Declares the Hilt entry point through which the fragment component fills the fields of a
 * FlashMonthlyGateAccessFragment; installing it in FragmentComponent makes that component
 * implement this method.
 */
package com.eldezo.driverApp.flashmonthly.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlashMonthlyGateAccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlashMonthlyGateAccessFragment_GeneratedInjector {
  /**
   * Injects the injectable members of {@link FlashMonthlyGateAccessFragment}.
   */
  void injectFlashMonthlyGateAccessFragment(FlashMonthlyGateAccessFragment flashMonthlyGateAccessFragment);
}
