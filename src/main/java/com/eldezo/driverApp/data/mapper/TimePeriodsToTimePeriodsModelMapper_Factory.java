/*
 * Supplies TimePeriodsToTimePeriodsModelMapper objects to Dagger with no dependencies. create
 * always returns the one holder-initialized factory, and each get() returns a newly constructed
 * mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimePeriodsToTimePeriodsModelMapper_Factory implements Factory<TimePeriodsToTimePeriodsModelMapper> {
  @Override
  public TimePeriodsToTimePeriodsModelMapper get() {
    return newInstance();
  }

  public static TimePeriodsToTimePeriodsModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimePeriodsToTimePeriodsModelMapper newInstance() {
    return new TimePeriodsToTimePeriodsModelMapper();
  }

  // Loaded on the first create() call; the JVM runs this initializer once, so a single factory
  // serves every caller.
  private static final class InstanceHolder {
    static final TimePeriodsToTimePeriodsModelMapper_Factory INSTANCE = new TimePeriodsToTimePeriodsModelMapper_Factory();
  }
}
