/*
 * Supplies CuratedOptionsAdapter instances for Dagger; the adapter's constructor takes nothing, so
 * create hands out one stateless factory object for every request.
 */
package com.eldezo.driverApp.home.home.ui;

import dagger.internal.Factory;

public final class CuratedOptionsAdapter_Factory implements Factory<CuratedOptionsAdapter> {
  private static final CuratedOptionsAdapter_Factory INSTANCE = new CuratedOptionsAdapter_Factory();

  @Override
  public CuratedOptionsAdapter get() {
    return provideInstance();
  }

  public static CuratedOptionsAdapter provideInstance() {
    // Builds a new adapter on every call; nothing here keeps or reuses earlier instances.
    return new CuratedOptionsAdapter();
  }

  public static CuratedOptionsAdapter_Factory create() {
    return INSTANCE;
  }

  public static CuratedOptionsAdapter newCuratedOptionsAdapter() {
    return new CuratedOptionsAdapter();
  }
}
