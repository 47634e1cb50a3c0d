/*
 * Creates AmenitiesAdapter objects for Dagger with no dependencies; create always returns the one
 * static factory, whose get builds a new adapter each time, the same as newAmenitiesAdapter.
 */
package com.eldezo.driverApp.parkingpass.ui;

import dagger.internal.Factory;

public final class AmenitiesAdapter_Factory implements Factory<AmenitiesAdapter> {
  private static final AmenitiesAdapter_Factory INSTANCE = new AmenitiesAdapter_Factory();

  @Override
  public AmenitiesAdapter get() {
    return provideInstance();
  }

  public static AmenitiesAdapter provideInstance() {
    return new AmenitiesAdapter();
  }

  public static AmenitiesAdapter_Factory create() {
    return INSTANCE;
  }

  public static AmenitiesAdapter newAmenitiesAdapter() {
    return new AmenitiesAdapter();
  }
}
