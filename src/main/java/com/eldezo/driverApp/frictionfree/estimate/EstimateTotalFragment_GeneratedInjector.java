/*
 * Declares the entry point through which the fragment component fills the fields of an
 * EstimateTotalFragment, since installing it in FragmentComponent makes that component implement
 * it.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstimateTotalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstimateTotalFragment_GeneratedInjector {
  void injectEstimateTotalFragment(EstimateTotalFragment estimateTotalFragment);
}
