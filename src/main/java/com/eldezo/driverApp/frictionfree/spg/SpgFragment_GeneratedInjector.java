/*
 * Declares the entry point the fragment-scoped Hilt component implements, so that component can
 * fill the injected members of a given SpgFragment.
 */
package com.eldezo.driverApp.frictionfree.spg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpgFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpgFragment_GeneratedInjector {
  void injectSpgFragment(SpgFragment spgFragment);
}
