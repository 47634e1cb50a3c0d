/*
 * Supplies RatingSummaryEntityToRatingSummaryMapper objects to Dagger. create() hands out one
 * shared factory, and each get() constructs a fresh mapper that needs no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingSummaryEntityToRatingSummaryMapper_Factory implements Factory<RatingSummaryEntityToRatingSummaryMapper> {
  @Override
  public RatingSummaryEntityToRatingSummaryMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no fields, so a single instance, created when the holder class is first
   * touched, is returned to every caller.
   */
  public static RatingSummaryEntityToRatingSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingSummaryEntityToRatingSummaryMapper newInstance() {
    return new RatingSummaryEntityToRatingSummaryMapper();
  }

  private static final class InstanceHolder {
    static final RatingSummaryEntityToRatingSummaryMapper_Factory INSTANCE = new RatingSummaryEntityToRatingSummaryMapper_Factory();
  }
}
