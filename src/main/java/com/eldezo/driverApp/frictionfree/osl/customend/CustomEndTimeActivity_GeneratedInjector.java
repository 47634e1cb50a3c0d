/*
 * Declares the entry point that Hilt installs in the activity component, which lets that component
 * fill the injected fields of a CustomEndTimeActivity instance.
 */
package com.eldezo.driverApp.frictionfree.osl.customend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomEndTimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomEndTimeActivity_GeneratedInjector {
  void injectCustomEndTimeActivity(CustomEndTimeActivity customEndTimeActivity);
}
