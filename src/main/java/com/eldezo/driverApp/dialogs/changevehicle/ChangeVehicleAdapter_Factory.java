/*
 * Builds ChangeVehicleAdapter through its no-argument constructor. create() always returns the one
 * shared factory held in INSTANCE. get() and newChangeVehicleAdapter each construct a new adapter
 * on every call.
 */
package com.eldezo.driverApp.dialogs.changevehicle;

import dagger.internal.Factory;

public final class ChangeVehicleAdapter_Factory implements Factory<ChangeVehicleAdapter> {
  private static final ChangeVehicleAdapter_Factory INSTANCE = new ChangeVehicleAdapter_Factory();

  @Override
  public ChangeVehicleAdapter get() {
    return provideInstance();
  }

  public static ChangeVehicleAdapter provideInstance() {
    return new ChangeVehicleAdapter();
  }

  public static ChangeVehicleAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChangeVehicleAdapter newChangeVehicleAdapter() {
    return new ChangeVehicleAdapter();
  }
}
