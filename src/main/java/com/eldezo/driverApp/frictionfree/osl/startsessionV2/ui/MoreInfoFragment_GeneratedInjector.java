/*
 * Lets Hilt's fragment component inject a MoreInfoFragment, because @InstallIn makes
 * FragmentComponent extend this interface.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreInfoFragment_GeneratedInjector {
  void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment);
}
