/*
 * Factory for RecommendedLocationsAdapter, which needs no dependencies. create returns one shared
 * factory, while get delegates to newInstance, so each call constructs a new adapter.
 */
package com.eldezo.driverApp.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedLocationsAdapter_Factory implements Factory<RecommendedLocationsAdapter> {
  @Override
  public RecommendedLocationsAdapter get() {
    return newInstance();
  }

  public static RecommendedLocationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedLocationsAdapter newInstance() {
    return new RecommendedLocationsAdapter();
  }

  /**
   * The holder builds the shared factory lazily on the first create call, and only once.
   */
  private static final class InstanceHolder {
    static final RecommendedLocationsAdapter_Factory INSTANCE = new RecommendedLocationsAdapter_Factory();
  }
}
