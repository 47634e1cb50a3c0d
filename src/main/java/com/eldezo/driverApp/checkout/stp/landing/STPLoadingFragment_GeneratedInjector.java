/*
 * Declares a Hilt entry point, installed in the fragment component, through which Hilt injects the
 * dependencies of an STPLoadingFragment instance.
 */
package com.eldezo.driverApp.checkout.stp.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = STPLoadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface STPLoadingFragment_GeneratedInjector {
  void injectSTPLoadingFragment(STPLoadingFragment sTPLoadingFragment);
}
