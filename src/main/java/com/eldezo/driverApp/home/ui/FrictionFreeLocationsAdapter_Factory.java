/*
 * Factory for FrictionFreeLocationsAdapter, which needs no dependencies. create returns a single
 * shared factory, and get delegates to newInstance, so every call yields a new adapter.
 */
package com.eldezo.driverApp.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FrictionFreeLocationsAdapter_Factory implements Factory<FrictionFreeLocationsAdapter> {
  @Override
  public FrictionFreeLocationsAdapter get() {
    return newInstance();
  }

  public static FrictionFreeLocationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrictionFreeLocationsAdapter newInstance() {
    return new FrictionFreeLocationsAdapter();
  }

  /**
   * The holder builds the shared factory lazily on the first create call, exactly once.
   */
  private static final class InstanceHolder {
    static final FrictionFreeLocationsAdapter_Factory INSTANCE = new FrictionFreeLocationsAdapter_Factory();
  }
}
