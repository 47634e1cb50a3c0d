/*
 * Declares the activity-component entry point. Its injectBottomNavigationActivity method fills the
 * injected members of a BottomNavigationActivity instance.
 */
package com.eldezo.driverApp.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomNavigationActivity_GeneratedInjector {
  void injectBottomNavigationActivity(BottomNavigationActivity bottomNavigationActivity);
}
