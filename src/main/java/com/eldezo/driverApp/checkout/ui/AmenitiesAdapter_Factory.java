/*
 * Builds AmenitiesAdapter instances without any inputs; the static INSTANCE is the single factory
 * create returns, while get and both static builders return a new adapter each time.
 */
package com.eldezo.driverApp.checkout.ui;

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
