/*
 * Supplies RecommendedLocationToRecommendedLocationEntityMapper objects, which need no
 * dependencies, so the factory has no state. create() returns a single lazily built factory, and
 * both get() and newInstance() call the no-argument constructor each time.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedLocationToRecommendedLocationEntityMapper_Factory implements Factory<RecommendedLocationToRecommendedLocationEntityMapper> {
  @Override
  public RecommendedLocationToRecommendedLocationEntityMapper get() {
    return newInstance();
  }

  /**
   * Repeated create() calls return the identical object, so callers may compare or cache it
   * freely.
   */
  public static RecommendedLocationToRecommendedLocationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedLocationToRecommendedLocationEntityMapper newInstance() {
    return new RecommendedLocationToRecommendedLocationEntityMapper();
  }

  private static final class InstanceHolder {
    static final RecommendedLocationToRecommendedLocationEntityMapper_Factory INSTANCE = new RecommendedLocationToRecommendedLocationEntityMapper_Factory();
  }
}
