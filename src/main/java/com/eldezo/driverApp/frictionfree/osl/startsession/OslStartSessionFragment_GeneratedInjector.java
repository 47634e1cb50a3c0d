/*
 * Declares the entry point that Hilt installs in the fragment component, which lets that component
 * fill the injected fields of an OslStartSessionFragment instance.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OslStartSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OslStartSessionFragment_GeneratedInjector {
  void injectOslStartSessionFragment(OslStartSessionFragment oslStartSessionFragment);
}
