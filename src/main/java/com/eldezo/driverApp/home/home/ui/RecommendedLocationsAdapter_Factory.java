/*
 * Provides RecommendedLocationsAdapter objects through Dagger's Factory interface. With no
 * dependencies to hold, the factory has no fields except the single static instance that create
 * returns every time.
 */
package com.eldezo.driverApp.home.home.ui;

import dagger.internal.Factory;

public final class RecommendedLocationsAdapter_Factory implements Factory<RecommendedLocationsAdapter> {
  private static final RecommendedLocationsAdapter_Factory INSTANCE = new RecommendedLocationsAdapter_Factory();

  @Override
  public RecommendedLocationsAdapter get() {
    return provideInstance();
  }

  public static RecommendedLocationsAdapter provideInstance() {
    // Each call constructs a distinct adapter, so two get calls return two separate objects.
    return new RecommendedLocationsAdapter();
  }

  public static RecommendedLocationsAdapter_Factory create() {
    return INSTANCE;
  }

  public static RecommendedLocationsAdapter newRecommendedLocationsAdapter() {
    return new RecommendedLocationsAdapter();
  }
}
