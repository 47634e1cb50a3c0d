/*
 * Declares the entry point that Hilt installs in the fragment component, which lets that component
 * fill the injected fields of a CustomEndTimeFragment instance.
 */
package com.eldezo.driverApp.frictionfree.osl.customend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomEndTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomEndTimeFragment_GeneratedInjector {
  void injectCustomEndTimeFragment(CustomEndTimeFragment customEndTimeFragment);
}
