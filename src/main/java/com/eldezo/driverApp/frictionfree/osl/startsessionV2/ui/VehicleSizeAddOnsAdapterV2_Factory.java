/*
 * Supplies VehicleSizeAddOnsAdapterV2 objects to Dagger without any dependencies. Every create
 * call returns the same factory object, and each get call builds a new adapter through
 * newInstance.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleSizeAddOnsAdapterV2_Factory implements Factory<VehicleSizeAddOnsAdapterV2> {
  @Override
  public VehicleSizeAddOnsAdapterV2 get() {
    return newInstance();
  }

  public static VehicleSizeAddOnsAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Used by get and by callers that build the adapter directly, without a factory object.
  public static VehicleSizeAddOnsAdapterV2 newInstance() {
    return new VehicleSizeAddOnsAdapterV2();
  }

  // The JVM initializes this holder on the first create call, which makes the shared factory once
  // and defers it until needed.
  private static final class InstanceHolder {
    static final VehicleSizeAddOnsAdapterV2_Factory INSTANCE = new VehicleSizeAddOnsAdapterV2_Factory();
  }
}
