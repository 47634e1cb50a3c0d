/*
 * Supplies VehicleSizeAddOnsAdapter instances through a Factory without dependencies: create
 * returns the one shared factory, and get delegates to newInstance, which calls the no-argument
 * constructor each time.
 */
package com.eldezo.driverApp.frictionfree.ui.purchaseoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleSizeAddOnsAdapter_Factory implements Factory<VehicleSizeAddOnsAdapter> {
  @Override
  public VehicleSizeAddOnsAdapter get() {
    return newInstance();
  }

  public static VehicleSizeAddOnsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleSizeAddOnsAdapter newInstance() {
    return new VehicleSizeAddOnsAdapter();
  }

  // Holding the instance here delays its creation until create first reads it.
  private static final class InstanceHolder {
    static final VehicleSizeAddOnsAdapter_Factory INSTANCE = new VehicleSizeAddOnsAdapter_Factory();
  }
}
