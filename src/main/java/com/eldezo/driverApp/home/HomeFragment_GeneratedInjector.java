/*
 * Hilt entry point installed in the fragment component. Its one method lets that component fill
 * the injected fields of a given HomeFragment.
 */
package com.eldezo.driverApp.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
