package com.eldezo.driverApp.checkout.dtc.entry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface for the injector for {@link DTCLandingFragment}.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DTCLandingFragment.class)
public interface DTCLandingFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link DTCLandingFragment}.
   *
   * @param fragment The {@link DTCLandingFragment} instance to
   * inject.
   */
  void injectDTCLandingFragment(DTCLandingFragment fragment);
}
