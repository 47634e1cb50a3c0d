/*
 * Declares the entry point that fills an EstimateTotalActivity's fields in the activity component;
 * Hilt_EstimateTotalActivity casts its component to this interface to do so.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstimateTotalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EstimateTotalActivity_GeneratedInjector {
  void injectEstimateTotalActivity(EstimateTotalActivity estimateTotalActivity);
}
