/*
 * Hilt entry point installed in the activity component; the component implements it to fill in a
 * FrictionFreeActivity's injected members.
 */
package com.eldezo.driverApp.frictionfree;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrictionFreeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FrictionFreeActivity_GeneratedInjector {
  /**
   * Hilt_FrictionFreeActivity.inject() calls this at most once per activity instance, guarded by
   * its injected flag.
   */
  void injectFrictionFreeActivity(FrictionFreeActivity frictionFreeActivity);
}
