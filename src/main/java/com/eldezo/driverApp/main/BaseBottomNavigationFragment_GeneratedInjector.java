/*
 * Declares the entry point that Hilt's fragment component implements. Its
 * injectBaseBottomNavigationFragment method fills the injected members of a
 * BaseBottomNavigationFragment instance.
 */
package com.eldezo.driverApp.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseBottomNavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseBottomNavigationFragment_GeneratedInjector {
  void injectBaseBottomNavigationFragment(BaseBottomNavigationFragment baseBottomNavigationFragment);
}
