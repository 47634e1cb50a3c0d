/*
 * Declares the entry point the fragment-scoped Hilt component implements, so that component can
 * fill the injected members of a given SodStartSessionFragment instance.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SodStartSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SodStartSessionFragment_GeneratedInjector {
  void injectSodStartSessionFragment(SodStartSessionFragment sodStartSessionFragment);
}
