/*
 * Lets Hilt's fragment component inject a SodActiveSessionFragment, because @InstallIn makes
 * FragmentComponent extend this interface.
 */
package com.eldezo.driverApp.frictionfree.sod.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SodActiveSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SodActiveSessionFragment_GeneratedInjector {
  void injectSodActiveSessionFragment(SodActiveSessionFragment sodActiveSessionFragment);
}
