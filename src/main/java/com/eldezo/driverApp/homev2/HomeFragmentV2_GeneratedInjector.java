/*
 * Hilt entry point installed in the fragment component; the component implements this method so a
 * HomeFragmentV2 gets its fields filled from that component's bindings.
 */
package com.eldezo.driverApp.homev2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragmentV2.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragmentV2_GeneratedInjector {
  void injectHomeFragmentV2(HomeFragmentV2 homeFragmentV2);
}
