/*
 * Supplies RatingSummaryToRatingSummaryEntityMapper objects to Dagger. create() returns one shared
 * factory, and each get() builds a new mapper through newInstance(), which takes no dependencies.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingSummaryToRatingSummaryEntityMapper_Factory implements Factory<RatingSummaryToRatingSummaryEntityMapper> {
  @Override
  public RatingSummaryToRatingSummaryEntityMapper get() {
    return newInstance();
  }

  public static RatingSummaryToRatingSummaryEntityMapper_Factory create() {
    // The factory is stateless, so one instance, made on first access to the holder, is returned
    // to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RatingSummaryToRatingSummaryEntityMapper newInstance() {
    return new RatingSummaryToRatingSummaryEntityMapper();
  }

  private static final class InstanceHolder {
    static final RatingSummaryToRatingSummaryEntityMapper_Factory INSTANCE = new RatingSummaryToRatingSummaryEntityMapper_Factory();
  }
}
