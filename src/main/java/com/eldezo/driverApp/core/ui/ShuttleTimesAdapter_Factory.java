/*
 * Builds ShuttleTimesAdapter instances without constructor inputs; callers of create share one
 * factory, and get or either static builder returns a newly constructed adapter every time it
 * runs.
 */
package com.eldezo.driverApp.core.ui;

import dagger.internal.Factory;

public final class ShuttleTimesAdapter_Factory implements Factory<ShuttleTimesAdapter> {
  private static final ShuttleTimesAdapter_Factory INSTANCE = new ShuttleTimesAdapter_Factory();

  @Override
  public ShuttleTimesAdapter get() {
    return provideInstance();
  }

  public static ShuttleTimesAdapter provideInstance() {
    return new ShuttleTimesAdapter();
  }

  public static ShuttleTimesAdapter_Factory create() {
    return INSTANCE;
  }

  public static ShuttleTimesAdapter newShuttleTimesAdapter() {
    return new ShuttleTimesAdapter();
  }
}
